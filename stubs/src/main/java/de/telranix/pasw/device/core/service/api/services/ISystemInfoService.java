/*
 * Stand-in for the host server's API (de.telranix.pasw.device.core.service.api.services.ISystemInfoService): only the members this plug-in calls.
 */
package de.telranix.pasw.device.core.service.api.services;

import java.io.IOException;

public interface ISystemInfoService {

    String getSerialNumber() throws IOException;

    String getFirmwareRelease() throws IOException;

    String getSystemInfoItem(String item) throws IOException;
}
