// Stand-in for the B4A XmlLayoutBuilder library (constructed only, never used): own code written from its callers.
package anywheresoftware.b4a.object;

/**
 * This stub has no members, unlike the XmlLayoutBuilder library, which loads XML layouts and
 * resources.
 */
public class XmlLayoutBuilder {
    public XmlLayoutBuilder() { }
}
