/*
 * Resolves the columns field of a device list: it loads the list's favorite, passes it to the
 * column repository's update call, then returns copies of the repository's columns made with the
 * list's favorite id.
 */
package de.telranix.graphql.backend.devicelist;

import de.telranix.graphql.backend.favorite.Favorite;
import de.telranix.graphql.backend.favorite.FavoriteRepository;

import graphql.kickstart.tools.GraphQLResolver;

import java.util.List;
import java.util.stream.Collectors;

/**
 * Resolves the columns of a {@link IDeviceList}.
 */
public class DeviceListResolver implements GraphQLResolver<IDeviceList> {

    private final FavoriteRepository favoriteRepository;
    private final DeviceListColumnRepository deviceListColumnRepository;

    public DeviceListResolver(FavoriteRepository favoriteRepository, DeviceListColumnRepository deviceListColumnRepository) {
        this.favoriteRepository = favoriteRepository;
        this.deviceListColumnRepository = deviceListColumnRepository;
    }

    public List<DeviceListColumn> columns(IDeviceList deviceList) {
        final Favorite favorite = favoriteRepository.findById(deviceList.favoriteId());
        // The null second argument is passed as is, and this call is made before the same
        // repository's list is read on the next line.
        deviceListColumnRepository.updateDeviceListColumnInformation(favorite, null);
        // Each column is copied through copyForFavorite rather than returned from the repository's
        // list directly, and every copy carries this list's favorite id for
        // DeviceListColumnResolver.
        return deviceListColumnRepository.getDeviceList().stream()
                .map(column -> column.copyForFavorite(deviceList.favoriteId()))
                .collect(Collectors.toList());
    }
}
