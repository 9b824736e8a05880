/*
 * Declares getter and setter pairs for a stored quote's quotation, quotationby, quotationbankid
 * and quotetype, all strings.
 */
package io.realm;

public interface QuotesDatabaseRealmProxyInterface {
    public String realmGet$quotation();
    public void realmSet$quotation(String value);
    public String realmGet$quotationby();
    public void realmSet$quotationby(String value);
    public String realmGet$quotationbankid();
    public void realmSet$quotationbankid(String value);
    public String realmGet$quotetype();
    public void realmSet$quotetype(String value);
}
