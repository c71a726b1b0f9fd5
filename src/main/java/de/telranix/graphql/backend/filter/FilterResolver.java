package de.telranix.graphql.backend.filter;

import de.telranix.graphql.backend.filterinfo.FilterInfo;

import graphql.kickstart.tools.GraphQLResolver;

/**
 * Resolves the filter info of a {@link IFilter}.
 *
 */
public class FilterResolver implements GraphQLResolver<IFilter> {

    /**
     * Throws IllegalArgumentException when the stored filterInfoId names no FilterInfo constant.
     */
    public FilterInfo getFilterInfo(IFilter filter) {
        return FilterInfo.getById(filter.filterInfoId());
    }
}
