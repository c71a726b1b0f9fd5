package de.telranix.graphql.backend.template;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import de.telranix.pasw.annotation.api.TelranixStyle;

import java.util.List;

import org.immutables.value.Value;

@Value.Immutable
@JsonDeserialize(as = DeviceTemplate.class)
@TelranixStyle

public interface IDeviceTemplate {

    /**
     * TemplateRepository builds this as projectName + "__" + deviceId, so project "P1" with device
     * 7 gives "P1__7".
     */
    String id();
    /**
     * May be empty; url() is then the empty string.
     */
    List<String> templateIds();

    String projectName();

    /**
     * 
     * This read-only string allows the GUI to link to the first template,
     * e.g. /energy/en/dashboard.html#&lt;templateId&gt;#{%22project%22:%22&lt;project&gt;%22,%22device%22:&lt;deviceId&gt;}#view
     *
     * It is empty if the device has no templates.
     *
     */
    String url();

}
