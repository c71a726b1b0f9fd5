/*
 * Stores and reads each device's template ids as a JSON array of strings in a per-project plugin
 * configuration named SPA-DEVICE-TEMPLATES, keyed by the device id written in decimal. Both public
 * methods first resolve the project by name through the global lookup and reach its database, then
 * read or write that one key. Parse and write failures are rethrown as StorageException.
 */
package de.telranix.graphql.backend.gridvis;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import de.telranix.pasw.database.IDatabase;
import de.telranix.pasw.database.IDatabaseManager;
import de.telranix.pasw.database.IPluginConfiguration;
import de.telranix.pasw.device.core.api.storage.StorageException;
import de.telranix.pasw.project.api.IProject;
import de.telranix.pasw.project.api.IProjectListProvider;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.openide.util.Lookup;

/**
 * Keeps the template ids of each device in the plugin store of the device's project, with the
 * device id as key.
 */
public class TemplatesBackend {

	private static final String PLUGIN_CONFIG_NAME = "SPA-DEVICE-TEMPLATES";
	private final ObjectMapper objectMapper = new ObjectMapper();

	/**
	 * A device with no stored entry yields a new, empty, mutable list rather than an error; for
	 * example, device 7 is read from key "7".
	 */
	public List<String> getTemplates(String projectName, int deviceId) throws StorageException {
		final String json = getPluginConfig(projectName).getConfiguration(Integer.toString(deviceId));
		if (json == null) {
			return new ArrayList<>();
		}
		try {
			return objectMapper.readValue(json, new TypeReference<List<String>>() {});
		} catch (IOException ex) {
			throw new StorageException("Could not parse templates of device " + deviceId, ex);
		}
	}

	/**
	 * Replaces any earlier list for the device; for example, ["a","b"] is written as the string
	 * ["a","b"] under key "7".
	 */
	public void setTemplates(String projectName, int deviceId, List<String> templateIds) throws StorageException {
		try {
			getPluginConfig(projectName).writeConfiguration(Integer.toString(deviceId), objectMapper.writeValueAsString(templateIds));
		} catch (IOException ex) {
			throw new StorageException("Could not store templates of device " + deviceId, ex);
		}
	}

	/**
	 * Throws StorageException when no project has the given name; the configuration is looked up
	 * again on every call rather than cached.
	 */
	private static IPluginConfiguration getPluginConfig(String projectName) throws StorageException {
		final IProject project = Lookup.getDefault().lookup(IProjectListProvider.class).forName(projectName)
				.orElseThrow(() -> new StorageException("Project not found: " + projectName));
		final IDatabase db = project.getLookup().lookup(IDatabaseManager.class).getLookup().lookup(IDatabase.class);
		return db.getPluginConfiguration(PLUGIN_CONFIG_NAME);
	}
}
