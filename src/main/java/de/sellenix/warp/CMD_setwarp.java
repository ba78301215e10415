/*
 * Lets a permitted player save their current location under a given name via the location manager,
 * then confirms it.
 */
package de.sellenix.warp;

import de.sellenix.main.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMD_setwarp implements CommandExecutor {

	public boolean onCommand(CommandSender sender, Command cmd,
			String label, String[] args) {
		// Non-players are refused because a location is needed.
		if (!(sender instanceof Player))
			return false;
		if (!sender.hasPermission("Community.warp.set"))
			return false;
		// Zero or several arguments print the usage hint instead.
		if (args.length == 1){
			Player p = (Player) sender;
			Main.getInstance().getLocationManager().setLocation(p.getLocation(), args[0], true);
			p.sendMessage(Main.getInstance().getData().pr+"§aDu hast erfolgreich den Warp §6"+args[0]+" §agesetzt!");			
		}else{
			sender.sendMessage(Main.getInstance().getData().pr+"§c/setwarp <Name>");
		}		
		return true;
	}

}
