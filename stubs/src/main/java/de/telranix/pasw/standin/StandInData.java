/*
 * Stand-in for the host server: reads its projects, servers, devices, time plans, cost centers,
 * measured values and plug-in store entries from one JSON data file (see stubs/sample-data.json).
 * A time is an ISO instant, or "+" and an ISO period or duration counted from the start of the
 * current year in the server's time zone, e.g. "+P40D" or "+P40DT6H".
 */
package de.telranix.pasw.standin;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import de.telranix.pasw.database.DeviceInformation;
import de.telranix.pasw.database.devices.DeviceFilter;
import de.telranix.pasw.database.devices.DeviceFilterHelper;
import de.telranix.pasw.database.server.ServerData;
import de.telranix.pasw.device.core.api.marker.IDecoSupport;
import de.telranix.pasw.device.core.api.marker.ILeafDevice;
import de.telranix.pasw.device.core.api.marker.IModuleSupportMarker;
import de.telranix.pasw.device.core.api.marker.INonPhysicalDevice;
import de.telranix.pasw.device.core.api.marker.ISubmoduleDevice;
import de.telranix.pasw.device.core.connection.api.connectiontype.ConnectionConfigItem;
import de.telranix.pasw.metadata.api.EAssignObjectType;
import de.telranix.pasw.metadata.api.entity.costCenter.IPersistedCostCenter;
import de.telranix.pasw.metadata.api.entity.costCenterAssignment.IPersistedCostCenterAssignment;
import de.telranix.pasw.scripting.gridvis.script.requestor.MasterDataProvider;

import java.io.IOException;
import java.nio.file.Path;
import java.time.Duration;
import java.time.Instant;
import java.time.Period;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.temporal.ChronoUnit;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.openide.util.lookup.Lookups;

public final class StandInData {

    private static final Map<String, Object> MARKERS = Map.of(
            "ILeafDevice", new ILeafDevice() { },
            "IModuleSupportMarker", new IModuleSupportMarker() { },
            "ISubmoduleDevice", new ISubmoduleDevice() { },
            "INonPhysicalDevice", new INonPhysicalDevice() { });

    private StandInData() {
    }

    public static void load(Path dataFile) throws IOException {
        final JsonNode root = new ObjectMapper().readTree(dataFile.toFile());
        final List<IPersistedCostCenter> costCenters = new ArrayList<>();
        root.path("costCenters").forEach(c -> costCenters.add(
                StandInMetadata.costCenter(c.path("id").asText(), c.path("label").asText())));
        final List<IPersistedCostCenterAssignment> assignments = new ArrayList<>();
        root.path("costCenterAssignments").forEach(a -> assignments.add(StandInMetadata.assignment(
                a.path("id").asText(), EAssignObjectType.valueOf(a.path("objectType").asText("DEVICE")),
                a.path("objectId").asText(), a.path("costCenterId").asText())));
        final StandInMetadata metadata = new StandInMetadata(costCenters, assignments);
        final Set<String> excluded = new HashSet<>();
        root.path("kpiExcludedUniqueNames").forEach(n -> excluded.add(n.asText()));
        DeviceFilterHelper.setExcludedUniqueNames(DeviceFilter.KPI, excluded);

        final List<StandInProject> projects = new ArrayList<>();
        for (JsonNode p : root.path("projects")) {
            projects.add(loadProject(p, metadata));
        }
        final String mainName = root.path("mainProject").asText(projects.isEmpty() ? "" : projects.get(0).getName());
        final StandInProject main = projects.stream().filter(p -> p.getName().equals(mainName)).findFirst()
                .orElseThrow(() -> new IOException("Main project not found: " + mainName));
        StandInHost.set(projects, main, Locale.forLanguageTag(root.path("locale").asText("en")));
    }

    private static StandInProject loadProject(JsonNode p, StandInMetadata metadata) {
        final List<ServerData> servers = new ArrayList<>();
        p.path("servers").forEach(s -> servers.add(new ServerData(s.path("id").asInt(), s.path("name").asText())));
        final StandInProject project = new StandInProject(p.path("name").asText(), new StandInDatabase(servers));
        final Map<String, StandInTimeManagement.TimePlan> plans = new HashMap<>();
        p.path("timePlans").forEach(t -> plans.put(t.path("id").asText(),
                new StandInTimeManagement.TimePlan(t.path("name").asText(), t.path("intervalMinutes").asLong())));
        project.setServices(new StandInTimeManagement(plans), metadata,
                new MasterDataProvider(new StandInValueServices()), project);
        p.path("pluginStore").fields().forEachRemaining(ns -> ns.getValue().fields().forEachRemaining(e ->
                project.getDatabase().getPluginConfiguration(ns.getKey()).writeConfiguration(e.getKey(), e.getValue().asText())));

        final Map<Integer, StandInDevice> liveDevices = new HashMap<>();
        for (JsonNode d : p.path("devices")) {
            final DeviceInformation device = device(project, d);
            if (device.getDevice() != null) {
                liveDevices.put(device.getDeviceId(), (StandInDevice) device.getDevice());
            }
            project.getDeviceManager().addDevice(device);
        }
        for (JsonNode d : p.path("devices")) {
            if (d.path("live").has("dependsOn")) {
                liveDevices.get(d.path("id").asInt()).setDependsOn(liveDevices.get(d.path("live").path("dependsOn").asInt()));
            }
        }
        return project;
    }

    /**
     * A device of the data file; "live" holds its live device, if it has one.
     */
    public static DeviceInformation device(StandInProject project, JsonNode d) {
        final List<StandInValueStore.Series> series = new ArrayList<>();
        for (JsonNode v : d.path("values")) {
            final List<StandInValueStore.Sample> samples = new ArrayList<>();
            for (JsonNode s : v.path("samples")) {
                final double avg = s.get(1).asDouble();
                samples.add(new StandInValueStore.Sample(time(s.get(0).asText()), avg,
                        s.has(2) ? s.get(2).asDouble() : avg, s.has(3) ? s.get(3).asDouble() : avg));
            }
            series.add(new StandInValueStore.Series(series.size() + 1, v.path("valueId").asText(),
                    v.path("typeId").asText(), v.path("timeBase").asInt(900), samples));
        }
        final StandInValueStore values = new StandInValueStore(series);
        StandInDevice live = null;
        final JsonNode l = d.path("live");
        if (l.isObject()) {
            final Map<ConnectionConfigItem, String> connection = new EnumMap<>(ConnectionConfigItem.class);
            if (l.has("hostName")) {
                connection.put(ConnectionConfigItem.HostName, l.path("hostName").asText());
            }
            if (l.has("connectionType")) {
                connection.put(ConnectionConfigItem.ConnectionType, l.path("connectionType").asText());
            }
            Map<String, String> systemInfo = null;
            if (l.has("systemInfo")) {
                systemInfo = new HashMap<>();
                final Map<String, String> info = systemInfo;
                l.path("systemInfo").fields().forEachRemaining(e -> info.put(e.getKey(), e.getValue().asText()));
            }
            final List<Object> markers = new ArrayList<>();
            l.path("markers").forEach(m -> markers.add(MARKERS.get(m.asText())));
            if (l.has("decoSupport")) {
                final boolean active = l.path("decoSupport").asBoolean();
                markers.add((IDecoSupport) () -> active);
            }
            live = new StandInDevice(values, l.path("typeName").asText(), l.path("uniqueName").asText(),
                    connection, systemInfo, markers.toArray());
        }
        return new DeviceInformation(Lookups.singleton(project), d.path("id").asInt(), d.path("name").asText(),
                d.path("description").asText(""), d.path("type").asText(), d.path("serverId").asInt(),
                d.has("lastSynced") ? time(d.path("lastSynced").asText()) : 0L,
                d.path("timePlan").asText(null), d.path("deleted").asBoolean(), live, values, values);
    }

    private static long time(String text) {
        final Instant instant;
        if (text.startsWith("+")) {
            final ZonedDateTime yearStart = ZonedDateTime.now(ZoneId.systemDefault())
                    .with(TemporalAdjusters.firstDayOfYear()).truncatedTo(ChronoUnit.DAYS);
            final String[] parts = text.substring(1).split("T", 2);
            ZonedDateTime t = yearStart.plus(parts[0].equals("P") ? Period.ZERO : Period.parse(parts[0]));
            if (parts.length > 1) {
                t = t.plus(Duration.parse("PT" + parts[1]));
            }
            instant = t.toInstant();
        } else {
            instant = Instant.parse(text);
        }
        return instant.getEpochSecond() * 1_000_000_000L + instant.getNano();
    }
}
