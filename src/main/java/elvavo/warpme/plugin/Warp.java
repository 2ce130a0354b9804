/*
 * Runs the warp command by mapping the first argument to an action and its permission from the
 * plugin, then checking argument count, permission, player sender and warp existence in that order
 * before acting. Warps are read from and written to the shared WarpConfig store, and each change
 * is saved at once.
 */
package elvavo.warpme.plugin;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.permissions.Permission;

import elvavo.warpme.config.WarpConfig;

public class Warp implements CommandExecutor
{
    private final WarpMe plugin;

    public Warp(WarpMe plugin)
    {
        this.plugin = plugin;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args)
    {
        String action = args.length == 0 ? "" : args[0];
        // A lone argument that is not a keyword is a warp name, so "/warp spawn" becomes go;
        // "/warp set" alone stays set and fails the count below.
        if (args.length == 1 && !action.matches("set|del|list|reload"))
        {
            action = "go";
        }
        Permission permission = switch (action)
        {
            case "set" -> plugin.setWarpPermission;
            case "go" -> plugin.goWarpPermission;
            case "list" -> plugin.listWarpsPermission;
            case "del" -> plugin.deleteWarpPermission;
            case "reload" -> plugin.configReloadPermission;
            default -> null;
        };
        // set and del need two arguments, the rest one; no arguments gives an empty action and a
        // null permission, and returning false lets Bukkit show the usage.
        if (permission == null || args.length != (action.matches("set|del") ? 2 : 1))
        {
            return false;
        }
        // The last argument is the warp name for set, del and go; list and reload ignore it.
        String name = args[args.length-1];
        FileConfiguration warps = WarpConfig.get();
        if (!sender.hasPermission(permission))
        {
            sender.sendMessage(ChatColor.RED+"You need the permission "+permission.getName());
        }
        else if (action.matches("set|go") && !(sender instanceof Player))
        {
            sender.sendMessage(ChatColor.RED+"Only players can set or use warps");
        }
        else if (action.matches("go|del") && !warps.contains(name))
        {
            sender.sendMessage(ChatColor.RED+"No warp named "+name);
        }
        else if (action.equals("set"))
        {
            // An existing warp of the same name is overwritten.
            warps.set(name,((Player) sender).getLocation());
            WarpConfig.save();
            sender.sendMessage(ChatColor.GREEN+"Warp "+name+" set");
        }
        else if (action.equals("go"))
        {
            ((Player) sender).teleport(warps.getLocation(name));
            sender.sendMessage(ChatColor.GREEN+"Warped to "+name);
        }
        else if (action.equals("list"))
        {
            sender.sendMessage(ChatColor.GREEN+"Warps: "+String.join(", ",warps.getKeys(false)));
        }
        else if (action.equals("del"))
        {
            // Setting null removes the key from the store.
            warps.set(name,null);
            WarpConfig.save();
            sender.sendMessage(ChatColor.GREEN+"Warp "+name+" deleted");
        }
        else
        {
            plugin.reloadConfig();
            WarpConfig.reload();
            sender.sendMessage(ChatColor.GREEN+"Config reloaded");
        }
        return true;
    }
}
