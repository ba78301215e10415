package de.sellenix.main;

public class Data {
	
	public String pr,
			      forum,
			      ts,
			      sb_title;
			
	public Data() {
		loadCFG();
	}
	
	public void loadCFG() {
		// Prefix must be read first: later keys replace %pr% with it, and while pr is still null
		// they get the built-in fallback.
		this.pr = translate("Prefix");
		this.ts = translate("ts");
		this.forum = translate("Forum");
		this.sb_title = translate("Scoreboard.title");
	}
	
	// Reads a config string, converts '&' colour codes and fills in the prefix placeholder
	public String translate(String path) {
		String response = Main.getInstance().getConfig().getString(path);
		
		response = response.replace("&", "§");
		response = response.replace("%pr%", (this.pr != null && !this.pr.isEmpty() ? this.pr : "§cProtPvP §8>> §a"));
		
		return response;
	}
}
