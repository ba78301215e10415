/*
 * Heals a player who runs /heal with the heal.use permission, setting health and food level to 20.
 */
package de.sellenix.command;

import de.sellenix.main.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class HealCMD implements CommandExecutor{
	@SuppressWarnings("deprecation")
	public boolean onCommand(CommandSender sender, Command cmd, String cmdlabel, String[] args) {
		// Returning false for a non-player makes Bukkit print the command's usage, while a player
		// without permission still gets true and no message.
		if(!(sender instanceof Player)) return false;
		Player p = (Player)sender;
		
		if(cmd.getName().equalsIgnoreCase("heal") && p.hasPermission("heal.use")){
			p.setHealth(20);
			p.setFoodLevel(20);
			p.sendMessage(Main.getInstance().getData().pr + " §aDu wurdest geheilt!");
		
		}
		
		return true;
	}

}
