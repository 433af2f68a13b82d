/*
 * Its only method, _process_globals, does nothing and returns empty.
 */
package ir.talrolor.cars;

/**
 * Code module. main runs its process globals with every other module's; it holds no state.
 */
public class statemanager {
public static String  _process_globals() throws Exception{
return "";
}
}
