/*
 * Contract for objects that store a tag string and return it.
 */
package co.soldelix.yohotms.ctsp.base;

public interface GoogleTag {
    void setGoogleTag(String googleTag);

    String getGoogleTag();

}
