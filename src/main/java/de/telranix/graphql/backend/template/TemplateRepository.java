/*
 * Reads and writes the dashboard templates assigned to a device through TemplatesBackend and wraps
 * them in a DeviceTemplate. The value's id joins the project name and device number, so project P
 * and device 7 give P__7. Its url opens the first template's dashboard view and is empty when
 * there are no templates. Setting templates stores them, then reads them back, so the result shows
 * what the backend holds after the write.
 */
package de.telranix.graphql.backend.template;

import de.telranix.graphql.backend.gridvis.TemplatesBackend;
import de.telranix.pasw.device.core.api.storage.StorageException;
import de.telranix.pasw.energy.api.ILocaleProvider;
import de.telranix.pasw.server.spi.IServerLookup;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.openide.util.Lookup;

public class TemplateRepository {

    /**
     * Each repository owns one backend instance.
     */
    final TemplatesBackend templatesBackend = new TemplatesBackend();

    private static final Logger LOGGER = Logger.getLogger(TemplateRepository.class.getName());


    private static String getFirstTemplateUrlForDevice(String projectName, Integer deviceId, List<String> templateIds) throws StorageException {

        // Example Link:
        //  /energy/en/dashboard.html#<templateId>#{%22project%22:%22<project>%22,%22device%22:<deviceId>}#view
        String ret = "";
        try
        {
            // spaces are encoded as %20 instead of '+'
            String encodedProjectName = URLEncoder.encode( projectName, StandardCharsets.UTF_8.toString() )
                    .replaceAll( "\\+", "%20" );
            // With no templates, the result stays empty and no locale lookup takes place.
            if( ! templateIds.isEmpty() )
            {
                String idOfFirstTemplate = templateIds.get( 0 );
                // quotes are written as %22; braces and colons in the fragment are left unencoded.
                String dashboardUrlParam = "{%22project%22:%22" + encodedProjectName + "%22,%22device%22:" + deviceId + "}#view";

                IServerLookup serverLookup = Lookup.getDefault().lookup( IServerLookup.class );
                ILocaleProvider localeProvider = serverLookup.getDefault().lookup( ILocaleProvider.class );

                String locale = localeProvider.getLocale().getLanguage();
                // Any other language, such as fr, falls back to en in the path.
                List<String>availableLocalesForUrl = Arrays.asList( new String[]{"en", "de", "es"} );
                if( ! availableLocalesForUrl.contains( locale ) )
                {
                    locale = "en";
                }

                // For example, project My Plant, device 7, first template t1 and locale de give
                // /energy/de/dashboard.html#t1#{%22project%22:%22My%20Plant%22,%22device%22:7}#view.
                ret = "/energy/" + locale + "/dashboard.html#"+idOfFirstTemplate+"#" + dashboardUrlParam ;
            }
        }
        catch( UnsupportedEncodingException ex )
        {
            // The charset name is UTF-8, which every Java runtime supports. On this path the empty
            // string is returned.
            LOGGER.log( Level.WARNING,  String.format("error generating template URL (%s, %d)", projectName, deviceId), ex);
        }
        return ret;
    }


    public IDeviceTemplate getDeviceTemplate( String projectName, int deviceId ) throws StorageException {
        // One fetched list feeds both url and templateIds, so the two always agree.
        List<String> templateIds = templatesBackend.getTemplates( projectName, deviceId );

        return DeviceTemplate.builder()
                .id( String.format( "%s__%d", projectName , deviceId ) )
                .url( getFirstTemplateUrlForDevice( projectName , deviceId, templateIds ) )
                .projectName( projectName )
                .templateIds( templateIds )
                .build();
    }

    public IDeviceTemplate setDeviceTemplate( String projectName, Integer deviceId, List<String> templateIds ) throws StorageException {

        templatesBackend.setTemplates( projectName, deviceId, templateIds );

        // The result is read back from the backend, not built from the list that was passed in.
        return getDeviceTemplate( projectName, deviceId );
    }
}
