/*
 * Builds one summary for each visible energy-value column of a favorite. It looks up the favorite
 * and its activated devices, finds where those devices sit in the unique-id column, and then
 * parses the cell strings of each matching device-list column into numbers. Statistics are
 * computed twice, once over every row and once over the activated rows only. The activated rows
 * also become a list of device/value pairs. Rows are matched purely by index, so each device-list
 * column is read in the same row order as the unique-id column.
 */
package de.telranix.graphql.backend.devicelist;

import de.telranix.graphql.backend.column.Column;
import de.telranix.graphql.backend.columnref.ColumnRefRepository;
import de.telranix.graphql.backend.columnref.EColumnType;
import de.telranix.graphql.backend.columnref.IColumnRef;
import de.telranix.graphql.backend.favorite.Favorite;
import de.telranix.graphql.backend.favorite.FavoriteActivatedDevicesRepository;
import de.telranix.graphql.backend.favorite.FavoriteRepository;
import de.telranix.pasw.device.core.api.storage.StorageException;

import java.util.Collection;
import java.util.Comparator;
import java.util.DoubleSummaryStatistics;
import java.util.List;
import java.util.Optional;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

public class EnergyValueColumnInfoRepository {

  private static final Logger LOGGER = Logger.getLogger(EnergyValueColumnInfoRepository.class.getName());

  private final FavoriteRepository favoriteRepository;
  private final ColumnRefRepository columnRefRepository;
  private final DeviceListColumnRepository deviceListColumnRepository;
  private final FavoriteActivatedDevicesRepository favoriteActivatedDevicesRepository;

  public EnergyValueColumnInfoRepository(FavoriteRepository favoriteRepository, ColumnRefRepository columnRefRepository,
      DeviceListColumnRepository deviceListColumnRepository, FavoriteActivatedDevicesRepository favoriteActivatedDevicesRepository)
      throws StorageException {
    this.favoriteRepository = favoriteRepository;
    this.columnRefRepository = columnRefRepository;
    this.deviceListColumnRepository = deviceListColumnRepository;
    this.favoriteActivatedDevicesRepository = favoriteActivatedDevicesRepository;
  }

  /**
   * Non-finite statistics become empty Optionals through doubleIsFiniteOptional. For a column with
   * no usable values, min and max come out empty while sum and average are reported as 0.0,
   * because DoubleSummaryStatistics gives those values for an empty input.
   */
  private static IEnergyValueColumnInfo getEnergyColumnInfoObj(IColumnRef columnRef, DoubleSummaryStatistics statsChecked,
      DoubleSummaryStatistics stats, List<DeviceValueInfo> devValues) {
    return EnergyValueColumnInfo.builder().columnRef(columnRef).sum(doubleIsFiniteOptional(stats.getSum()))
        .min(doubleIsFiniteOptional(stats.getMin())).max(doubleIsFiniteOptional(stats.getMax()))
        .avg(doubleIsFiniteOptional(stats.getAverage())).checkedSum(doubleIsFiniteOptional(statsChecked.getSum()))
        .checkedMin(doubleIsFiniteOptional(statsChecked.getMin())).checkedMax(doubleIsFiniteOptional(statsChecked.getMax()))
        .checkedAvg(doubleIsFiniteOptional(statsChecked.getAverage())).deviceValues(devValues).build();
  }

  /**
   * Returns the device-list columns whose column id belongs to a visible custom column of type
   * ENERGY_VALUE for this favorite. They come back in device-list order, not in the order of the
   * favorite's column references.
   */
  private List<DeviceListColumn> getVisibleEnergyDeviceListColumns(Favorite favorite) {
    // find all visible column references of this favorite
    List<IColumnRef> visibleCustomFavoriteColumns = columnRefRepository.findVisibleCustomFavoriteColumns(favorite.id());

    // filter energy column references
    Set<String> energyColumnRefIds = visibleCustomFavoriteColumns.stream()
        .filter(entry -> entry.columnType() == EColumnType.ENERGY_VALUE).map(entry -> entry.columnId()).collect(Collectors.toSet());
    Collection<DeviceListColumn> deviceListColumns = deviceListColumnRepository.getDeviceList();
    return deviceListColumns.stream().filter(entry -> energyColumnRefIds.contains(entry.getColumnId()))
        .collect(Collectors.toList());
  }

  /**
   * Returns one summary for each visible energy column. If the unique-id column is absent, no row
   * counts as checked, so the checked statistics are empty and the device-value list has no
   * entries.
   */
  public List<IEnergyValueColumnInfo> getEnergyValueColumnInfos(String favoriteId) {
    Favorite favorite = favoriteRepository.findById(favoriteId);
    Set<String> checkedDeviceUniqueIds = favoriteActivatedDevicesRepository.findActivatedDevicesByFavoriteId(favoriteId);
    Optional<DeviceListColumn> colUniqueId = deviceListColumnRepository.getDeviceListColumnById(Column.UNIQUE_ID.getId());

    // Example: unique ids [a, b, c] with activated devices {c, a} give checked indexes {0, 2}. The
    // get() inside the filter runs only when the column is present, because otherwise the range is
    // empty.
    Set<Integer> checkedIndexes = IntStream.range(0, colUniqueId.map(DeviceListColumn::getValues).map(Collection::size).orElse(0))
        .filter(i -> checkedDeviceUniqueIds.contains(colUniqueId.get().getValues().get(i))).mapToObj(Integer::valueOf).collect(Collectors.toSet());

    List<DeviceListColumn> visibleEnergyDeviceListColumns = getVisibleEnergyDeviceListColumns(favorite);

    // map all visbile energy device list columns to an result item
    return visibleEnergyDeviceListColumns.stream().map(entry -> {
      List<String> energyValues = entry.getValues();
      // create summary statistics of checked elements
      DoubleSummaryStatistics checkedSummaryStats = IntStream.range(0, energyValues.size()).filter(checkedIndexes::contains).mapToDouble(i -> {
        String value = energyValues.get(i);
        try {
          return Double.valueOf(value);
        } catch (NumberFormatException ex) {
          LOGGER.log(Level.FINE, ex, () -> String.format("cannot parse >%s< to double: ", value));
        }
        // Unparseable cells become NaN, so the isFinite filter below drops them from the checked
        // statistics.
        return Double.NaN;
      }).filter(Double::isFinite).summaryStatistics();

      // device id / value pairs of checked devices, sorted by value descending
      List<DeviceValueInfo> checkedDeviceValues = IntStream.range(0, energyValues.size()).filter(checkedIndexes::contains).mapToObj(i -> {
        String value = energyValues.get(i);
        String deviceUniqueId = colUniqueId.get().getValues().get(i);
        Optional<Double> val;
        try {
          // Double.valueOf never returns null, so every parsed cell yields a present value and
          // only unparseable cells are filtered out below. The sort that follows puts the largest
          // value first.
          val = Optional.ofNullable(Double.valueOf(value));
        } catch (NumberFormatException ex) {
          LOGGER.log(Level.FINE, ex, () -> String.format("cannot parse >%s< to double: ", value));
          val = Optional.empty();
        }
        return DeviceValueInfo.builder().deviceUniqueId(deviceUniqueId).value(val).build();
      }).filter(dvi -> dvi.value().isPresent()).sorted(Comparator.<DeviceValueInfo> comparingDouble(dvi -> dvi.value().orElse(0d)).reversed())
          .collect(Collectors.toList());

      IColumnRef columnref = columnRefRepository.findFavoriteColumn(favorite.id(), entry.getColumnId());
      // Covers all rows, checked or not. "--", "NaN" and any other non-numeric string are skipped,
      // as in the checked statistics.
      DoubleSummaryStatistics stats = energyValues.stream().map(value -> DeviceListColumnRepository.CELL_PLACEHOLDER.equals(value) ? "NaN" : value).filter(value -> !"NaN".equals(value))
          .mapToDouble(DeviceInfoHandler::toDoubleOrNegativeInfinity).filter(Double::isFinite).summaryStatistics();
      return getEnergyColumnInfoObj(columnref, checkedSummaryStats, stats, checkedDeviceValues);
    }).collect(Collectors.toList());
  }

  /**
   * Maps NaN and both infinities to empty, for example the +Infinity minimum of an empty
   * statistics object.
   */
  private static Optional<Double> doubleIsFiniteOptional(double d) {
    return Double.isFinite(d) ? Optional.ofNullable(d) : Optional.empty();
  }

}
