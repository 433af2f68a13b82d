// Stand-in for the B4A library StringFunctions (ADR.stringdemo): own code written from its callers.
package ADR.stringdemo;

/** Only the one member update.java calls. */
public class stringfunctions {
    /** Obfuscated name kept as called; update.java applies it to the store's version text: trims it. */
    public String _vvvvv7(String text) { return text == null ? "" : text.trim(); }
}
