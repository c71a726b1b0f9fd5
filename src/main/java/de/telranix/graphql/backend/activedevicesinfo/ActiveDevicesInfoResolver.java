/*
 * Field resolver for IActiveDevicesInfo values. It supplies the list of activated device ids by
 * looking up the value's favorite id in the shared repository.
 */
package de.telranix.graphql.backend.activedevicesinfo;

import de.telranix.graphql.backend.favorite.FavoriteActivatedDevicesRepository;

import graphql.kickstart.tools.GraphQLResolver;

import java.util.ArrayList;
import java.util.List;

public class ActiveDevicesInfoResolver implements GraphQLResolver<IActiveDevicesInfo> {

  final FavoriteActivatedDevicesRepository favoriteActivatedDevicesRepository;

  public ActiveDevicesInfoResolver(
      final FavoriteActivatedDevicesRepository favoriteActivatedDevicesRepository) {
    this.favoriteActivatedDevicesRepository = favoriteActivatedDevicesRepository;
  }

  public List<String> activatedDeviceIds(final IActiveDevicesInfo entry) {
    // The result is copied into a new ArrayList, so the returned list is a separate object from
    // the collection the repository hands back.
    return new ArrayList<>(favoriteActivatedDevicesRepository.findActivatedDevicesByFavoriteId(entry.favoriteId()));
  }
}
