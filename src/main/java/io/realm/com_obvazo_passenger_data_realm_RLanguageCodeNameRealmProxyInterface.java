/*
 * Declares string getter and setter pairs for a language code and a language name.
 */
package io.realm;

public interface com_obvazo_passenger_data_realm_RLanguageCodeNameRealmProxyInterface {
    public String realmGet$langCode();
    public String realmGet$langName();
    public void realmSet$langCode(String value);
    public void realmSet$langName(String value);
}
