// PermissionsEx stand-in: a user's groups and permissions come from
// plugins/PermissionsEx/permissions.yml (users: NAME: group: [...], permissions: [...]).
package ru.tehkode.permissions;

import java.io.File;
import java.util.Collections;
import java.util.List;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class PermissionUser {

	private final FileConfiguration permissions = YamlConfiguration.loadConfiguration(new File("plugins/PermissionsEx", "permissions.yml"));
	private final String name;

	public PermissionUser(String name) {
		this.name = name;
	}

	public boolean inGroup(String group) {
		return list("group").contains(group);
	}

	public boolean has(String permission) {
		// Exact string match only; PermissionsEx also resolves wildcard nodes and group
		// permissions.
		return list("permissions").contains(permission);
	}

	private List<?> list(String key) {
		Object value = permissions.get("users." + name + "." + key);
		return value instanceof List ? (List<?>) value : Collections.emptyList();
	}
}
