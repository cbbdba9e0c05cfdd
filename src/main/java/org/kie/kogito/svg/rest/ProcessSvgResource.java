package org.kie.kogito.svg.rest;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import javax.ws.rs.GET;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.Response;

import org.eclipse.microprofile.config.ConfigProvider;

/**
 * Serves the diagram of a process: the file {@code <processId>.svg} in the folder that the setting
 * {@code process.svg.folder} names.
 */
@javax.ws.rs.Path("/svg/processes")
public class ProcessSvgResource {

	@GET
	@javax.ws.rs.Path("/{processId}")
	@Produces("image/svg+xml")
	public Response getProcessSvg(@PathParam("processId") String processId) throws IOException {
		Path folder = Path.of(ConfigProvider.getConfig().getValue("process.svg.folder", String.class));
		Path file = folder.resolve(processId + ".svg");
		if (!Files.isRegularFile(file)) {
			return Response.status(Response.Status.NOT_FOUND).build();
		}
		return Response.ok(Files.readAllBytes(file)).build();
	}

}
