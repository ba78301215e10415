package de.sellenix.warp;

import de.sellenix.main.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMD_warp implements CommandExecutor {

	public boolean onCommand(CommandSender sender, Command cmd,
			String label, String[] args) {
		// Only players can be teleported; other senders get the command's usage.
		if (!(sender instanceof Player))
			return false;
		// No permission check: the compass menu runs this command for every player.
		if (args.length == 1){
			Main.getInstance().getLocationManager().warpPlayer((Player) sender, args[0]);
		}else{
			sender.sendMessage(Main.getInstance().getData().pr+"§c/warp <Name>");
		}
		return true;
	}

}
