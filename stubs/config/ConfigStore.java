// Stand-in for Firebase's development platform provider (renamed copy's neighbour config.ConfigStore),
// held by app.storage.SettingsHolder; its callers use it as a type only.
package config;

public final class ConfigStore {
}
