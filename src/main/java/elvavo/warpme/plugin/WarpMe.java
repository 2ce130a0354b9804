/*
 * Plugin entry point for a Bukkit server. On enable it registers five permission nodes, makes sure
 * config.yml exists in the data folder, loads it, prepares warp storage through WarpConfig.setup,
 * and binds the "warp" command to a Warp executor that receives this plugin instance and so can
 * reach its public permission fields. It then prints a banner to the console; disabling does
 * nothing.
 */
package elvavo.warpme.plugin;

import java.io.File;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.permissions.Permission;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

import elvavo.warpme.config.WarpConfig;

public class WarpMe extends JavaPlugin
{
    public Permission setWarpPermission = new Permission("warpme.SetWarp");
    public Permission goWarpPermission = new Permission("warpme.GoWarp");
    public Permission listWarpsPermission = new Permission("warpme.ListWarps");
    public Permission deleteWarpPermission = new Permission("warpme.DelWarp");
    public Permission configReloadPermission = new Permission("warpme.ConfigReload");

    @Override
    public void onEnable()
    {
        PluginManager pm = getServer().getPluginManager(); 
        ConsoleCommandSender console = getServer().getConsoleSender();
        
        // addPermission throws if a node with the same name is already registered, so these calls
        // rely on the nodes not being defined elsewhere.
        pm.addPermission(setWarpPermission);
        pm.addPermission(goWarpPermission);
        pm.addPermission(listWarpsPermission);
        pm.addPermission(deleteWarpPermission);
        pm.addPermission(configReloadPermission);
        
        // saveDefaultConfig never overwrites an existing file, so this check only decides which
        // log message is printed.
        File configFile = new File(getDataFolder(),"config.yml");
        if (configFile.exists())
        {
            getLogger().info("> !!Config file already exists, skipping creation!!");
            getLogger().info("> !!Remember to delete old config files upon updating!!");
        }
        else
        {
            saveDefaultConfig();
            getLogger().info("> !!Config file not found, creating new one!!");
            getLogger().info("> !!Remember to delete old config files upon updating!!");
        }
        
        // The first getConfig call loads config.yml from disk and caches it for later reads.
        getConfig();
        // Warp storage is set up before the executor is bound, so it is ready before any "warp"
        // command runs.
        WarpConfig.setup();
        
        // getCommand returns null when "warp" is not declared for this plugin, which would make
        // this call throw.
        getCommand("warp").setExecutor(new Warp(this));
        
        console.sendMessage(ChatColor.GREEN+"~~~~~~~~~~~~~~~~~~~~~~~~~~~~");
        console.sendMessage(ChatColor.GREEN+"~~WarpMe Lite By PluginAuthor~~");
        console.sendMessage(ChatColor.GREEN+"~~~~~~~~~~~~~~~~~~~~~~~~~~~~");
        console.sendMessage(ChatColor.WHITE+"> Please Check The "+ChatColor.GOLD+"Config File"+ChatColor.WHITE+" For Help,");
        console.sendMessage(ChatColor.WHITE+"> This Is A Lite Version Of TeleportME,");
        console.sendMessage(ChatColor.WHITE+"> This Plugin Allows For Warping ONLY Check TeleportME,");
        console.sendMessage(ChatColor.WHITE+"> For A Full Teleport Compendium (Homes, Warps & RandomTP),");
        console.sendMessage(ChatColor.WHITE+"> Or Checkout ShelterME Lite For A Simple Home Plugin");
        console.sendMessage(ChatColor.RED+"!!> By Using The Lite Plugin You Agree To Limited Support / Functionality <!!");
        
    }

    @Override
    public void onDisable() 
    {
        
    }
}
