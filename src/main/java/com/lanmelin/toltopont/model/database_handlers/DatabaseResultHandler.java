/*
 * Callback handed the DataCache built from a server response.
 */
package com.lanmelin.toltopont.model.database_handlers;

public interface DatabaseResultHandler {

	void onServerResponse(DataCache output);

}
