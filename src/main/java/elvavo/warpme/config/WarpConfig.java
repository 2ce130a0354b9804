/*
 * Keeps warps.yml in static fields: setup aims the file at the plugin's data folder and loads it,
 * get returns the loaded configuration, save writes it back and reload rereads it. setup must run
 * first, as both fields start null.
 */
package elvavo.warpme.config;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

import elvavo.warpme.plugin.WarpMe;

public class WarpConfig
{
    private static File file;
    private static FileConfiguration warps;

    public static void setup()
    {
        file = new File(JavaPlugin.getPlugin(WarpMe.class).getDataFolder(),"warps.yml");
        reload();
    }

    public static FileConfiguration get()
    {
        return warps;
    }

    public static void save()
    {
        try
        {
            warps.save(file);
        }
        catch (IOException e)
        {
            // A failed write is only logged, so the in-memory changes remain.
            JavaPlugin.getPlugin(WarpMe.class).getLogger().severe("> Could not save warps.yml: "+e.getMessage());
        }
    }

    public static void reload()
    {
        warps = YamlConfiguration.loadConfiguration(file);
    }
}
