/*
 * Declares getter and setter pairs for a token record's modulename, servertoken, localtoken and
 * id, all strings.
 */
package io.realm;

public interface TokenDatabaseRealmProxyInterface {
    public String realmGet$modulename();
    public void realmSet$modulename(String value);
    public String realmGet$servertoken();
    public void realmSet$servertoken(String value);
    public String realmGet$localtoken();
    public void realmSet$localtoken(String value);
    public String realmGet$id();
    public void realmSet$id(String value);
}
