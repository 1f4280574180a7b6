/*
 * String constants for server setup: staging and production hosts for the IoT and user-management
 * servers, a scheme tag, a port, and the parts value that AppModule.getRobIotConfig uses.
 */
package cc.branerex.app.di.constants;

public class DiConstants {

	/**
	 * Private constructor keeps this holder from being instantiated.
	 */
	private DiConstants() {
	}

	public static final String HTTP_STRING = "HTTP:";

	public static final String STD_PORT = "10009";

	/**
	 * Iot server
	 */
	public static final String IOT_SERVER = "pl.staging.iot.example";
	public static final String IOT_SERVER_PRODUCTION = "pl.prod.iot.example";
	/**
	 * User Management server
	 */
	public static final String UM_SERVER = "ums.pl.staging.iot.example";
	public static final String UM_SERVER_PRODUCTION = "ums.pl.prod.iot.example";

	/**
	 * Parts
	 */
	public static final String PARTS_IOT = "iot";
}
