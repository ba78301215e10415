/*
 * Handles the dev command for players: it sends a plain header line, then two clickable chat lines
 * that each open a web page when clicked. Console and other non-player senders are turned away
 * before any message is built.
 */
package de.sellenix.classes;

import de.sellenix.main.Main;

import net.md_5.bungee.api.chat.ClickEvent;
import net.md_5.bungee.api.chat.TextComponent;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class DevCMD implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String cmdlabel, String[] args) {
		// Returning false makes Bukkit show the command's usage text to the sender.
		if(!(sender instanceof Player)) return false;
			Player p = (Player) sender;
			if(cmd.getName().equalsIgnoreCase("dev")) {
				TextComponent firstDev = new TextComponent(Main.getInstance().getData().pr + "§6» §4DevOne");
				firstDev.setClickEvent(new ClickEvent(ClickEvent.Action.OPEN_URL, "https://channel-one.example/"));
				
				TextComponent secondDev = new TextComponent(Main.getInstance().getData().pr + "§6» §aDevTwo");
				secondDev.setClickEvent(new ClickEvent(ClickEvent.Action.OPEN_URL, "https://channel-two.example/"));
				
				p.sendMessage("§cSamplePvP§6» §aDas Community Plugin haben gecodet: ");
				// Clickable components go through spigot().sendMessage, since the plain
				// sendMessage only takes strings.
				p.spigot().sendMessage(firstDev);
				p.spigot().sendMessage(secondDev);
			}
		return true;
	}
}
