/*
 * Turns the raw downloaded tree, keyed by node name, into a LocationsDataBase for the shared
 * DatabaseManager base class. The _miscInfo node only supplies the version date; every other map
 * node is read field by field into a DatabasePodLocation by casting each value to its expected
 * type. A failed cast is reported and marks the node as failed, and only nodes with no failure and
 * a Chargers list are wrapped in Location and kept. IDs are tracked across all nodes, so a
 * repeated ID drops each later node that carries it.
 */
package com.lanmelin.toltopont.model.database_handlers;

import com.lanmelin.toltopont.model.helpers.CrashReport;
import com.lanmelin.toltopont.model.pojo.Access;
import com.lanmelin.toltopont.model.pojo.ContactInfo;
import com.lanmelin.toltopont.model.pojo.ContactInfoType;
import com.lanmelin.toltopont.model.pojo.Coordinates;
import com.lanmelin.toltopont.model.pojo.DatabasePodLocation;
import com.lanmelin.toltopont.model.pojo.DatabasePodPlug;
import com.lanmelin.toltopont.model.pojo.Location;
import com.lanmelin.toltopont.model.pojo.OpenHours;
import com.lanmelin.toltopont.model.pojo.OpenInterval;
import com.lanmelin.toltopont.model.pojo.ParkingCost;
import com.lanmelin.toltopont.model.pojo.Plug;
import com.lanmelin.toltopont.model.pojo.PlugType;
import com.lanmelin.toltopont.model.pojo.StateInfo;
import com.lanmelin.toltopont.model.pojo.StationId;
import com.lanmelin.toltopont.model.pojo.UsageCost;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class DatabaseManagerLocations extends DatabaseManager<Location, LocationsDataBase> {

	/**
	 * Name handed to the base class for this data's local table.
	 */
	private static final String LOCALDATABASE_TABLE_NAME = "Locations";

	public DatabaseManagerLocations(OnlineDatabaseManager onlineManager) {
		super(onlineManager, LOCALDATABASE_TABLE_NAME);
	}

	/**
	 * Nodes are visited in the map's iteration order, which decides which node counts as first
	 * when an ID repeats.
	 */
	@Override
	LocationsDataBase parseData(DataCache dataCache) {
		ArrayList<Location> locationsRead = new ArrayList<>();
		// An ID is recorded as soon as it is read, even if that node is dropped for another
		// reason, so any later node with the same ID is dropped as well.
		Set<String> setOfIdsReadKeepTrackForDuplicates = new HashSet<>();
		// Stays null unless a _miscInfo map holds a _dateOfDataBase entry.
		String versionDate = null;

		//handle data
		//  - strip out _miscInfo -> version date
		//  - pojo type check
		//  - list-ify
		for (Map.Entry<String, Object> entry : dataCache.data.entrySet())
		{
			HashMap<String, Object> dataMap = null;

			// The cast only checks for HashMap; a value of another type is reported and leaves
			// dataMap null, so the node falls through to the invalid-root branch.
			try {
				dataMap = (HashMap<String, Object>) entry.getValue();
			} catch (ClassCastException err){
				CrashReport.ReportException(err);
			}

			// _miscInfo is never turned into a location; it is only searched for the version date.
			// A null or non-map _miscInfo is logged as an invalid root instead.
			if("_miscInfo".equals(entry.getKey()) && dataMap != null)
			{
				for (Map.Entry<String, Object> _miscEntry : dataMap.entrySet())
				{
					if("_dateOfDataBase".equals(_miscEntry.getKey()))
					{
						versionDate = (String) _miscEntry.getValue();
					}
				}
			}
			else if (dataMap != null)
			{
				//build the assumed data for this infos
				DatabasePodLocation location = new DatabasePodLocation();
				// Set by any failing field; the node is then dropped as a whole rather than kept
				// with gaps.
				boolean hasParseError = false;
				//manual cast based on above defined type
				for(Map.Entry<String, Object> dataTuple : dataMap.entrySet())
				{
					// Keys match exactly and case-sensitively; unknown keys are ignored and do not
					// fail the node.
					switch (dataTuple.getKey())
					{
						// The plain string fields share one rule: a non-String value is reported
						// and fails the node, while a null value passes the cast and is stored as
						// null.
						case "Name":
						{
							try { location.name = (String) dataTuple.getValue(); } catch (ClassCastException err) { hasParseError = true; CrashReport.ReportException(err); }
							break;
						}
						case "Label":
						{
							try { location.label = (String) dataTuple.getValue(); } catch (ClassCastException err) { hasParseError = true; CrashReport.ReportException(err); }
							break;
						}
						case "CustomMarker":
						{
							try { location.customMarker = (String) dataTuple.getValue(); } catch (ClassCastException err) { hasParseError = true; CrashReport.ReportException(err); }
							break;
						}
						case "Manufacturer":
						{
							try { location.manufacturer = (String) dataTuple.getValue(); } catch (ClassCastException err) { hasParseError = true; CrashReport.ReportException(err); }
							break;
						}
						case "Providence":
						{
							try { location.providence = (String) dataTuple.getValue(); } catch (ClassCastException err) { hasParseError = true; CrashReport.ReportException(err); }
							break;
						}
						case "Description":
						{
							try { location.description = (String) dataTuple.getValue(); } catch (ClassCastException err) { hasParseError = true; CrashReport.ReportException(err); }
							break;
						}
						case "Latitude":
						{
							try {
								// Latitude and Longitude can come in either order, so whichever is
								// read first creates the shared Coordinates. The value must be a
								// Double; a number delivered as Long fails the cast, and with it
								// the node.
								if(location.location == null){location.location = new Coordinates();}
								location.location.latitude = (Double)dataTuple.getValue();
							} catch (ClassCastException err) { hasParseError = true; CrashReport.ReportException(err); }
							break;
						}
						case "Longitude":
						{
							try {
								if(location.location == null){location.location = new Coordinates();}
								location.location.longitude = (Double)dataTuple.getValue();
							} catch (ClassCastException err) { hasParseError = true; CrashReport.ReportException(err); }
							break;
						}
						case "SA": // Street Address
						{
							try { location.streetAddress = (String) dataTuple.getValue(); } catch (ClassCastException err) { hasParseError = true; CrashReport.ReportException(err); }
							break;
						}
						case "Zip":
						{
							int zip = 0;
							// location.zip is only assigned after the cast succeeds, so a failed
							// cast leaves it unset rather than writing 0.
							try {
								zip = ((Long)dataTuple.getValue()).intValue(); //numbers arrive as Long
								location.zip = zip;
							} catch (ClassCastException err) { hasParseError = true; CrashReport.ReportException(err); }
							break;
						}
						case "City":
						{
							try { location.city = (String) dataTuple.getValue(); } catch (ClassCastException err) { hasParseError = true; CrashReport.ReportException(err); }
							break;
						}
						case "ID":
						{
							try {
								location.id = (String) dataTuple.getValue();
								// A repeat is logged and fails only this node; the node read first
								// with that ID is kept if nothing else failed in it.
								if(setOfIdsReadKeepTrackForDuplicates.contains(location.id))
								{
									//if there is a double...
									CrashReport.LogVerbose("DUPLICATE LOCATION ID " + location.id);
									hasParseError = true;
								}
								else
									setOfIdsReadKeepTrackForDuplicates.add(location.id);
							} catch (ClassCastException err) {
								hasParseError = true;
								CrashReport.ReportException(err);
							}
							break;
						}
						case "Provider":
						{
							try { location.provider = (String) dataTuple.getValue(); } catch (ClassCastException err) { hasParseError = true; CrashReport.ReportException(err); }
							break;
						}
						case "Operator":
						{
							try { location.operatorName = (String) dataTuple.getValue(); } catch (ClassCastException err) { hasParseError = true; CrashReport.ReportException(err); }
							break;
						}
						case "UsageCost":
						{
							try {
								// Only an exact 0 means Free; any other number, for example 2,
								// gives Paid.
								location.usageCost = ((Long)dataTuple.getValue()).longValue() == 0?UsageCost.Free:UsageCost.Paid;
							} catch (ClassCastException err) { hasParseError = true; CrashReport.ReportException(err); }
							break;
						}
						case "UsageType":
						{
							try {
								String usageType = (String) dataTuple.getValue();
								// The comparison is case-sensitive, so "public" or any other text
								// maps to Access.None.
								if(usageType.equals("Public")) {location.usageType = Access.Public;}
								else if(usageType.equals("Private")) {location.usageType = Access.Private;}
								else {location.usageType = Access.None;}
							} catch (ClassCastException err) { hasParseError = true; CrashReport.ReportException(err); }
							break;
						}
						case "Description_En":
						{
							try { location.descriptionEn = (String) dataTuple.getValue(); } catch (ClassCastException err) { hasParseError = true; CrashReport.ReportException(err); }
							break;
						}
						case "ParkingSpaces":
						{
							try { location.parkingSpaces = ((Long)dataTuple.getValue()).intValue(); } catch (ClassCastException err) { hasParseError = true; CrashReport.ReportException(err); }
							break;
						}
						case "Parking":
						{
							// The Long is narrowed to int before the enum lookup, like the other
							// numeric fields.
							try { location.parkingCost = ParkingCost.GetEnumFromValue(((Long)dataTuple.getValue()).intValue()); } catch (ClassCastException err) { hasParseError = true; CrashReport.ReportException(err); }
							break;
						}
						case "Pictures":
						{
							// A malformed URL is reported and skipped without failing the node,
							// and photoURLs is created only once a URL passes, so a list with no
							// valid URLs leaves it untouched. A non-String element throws from the
							// loop and does fail the node.
							try {
								//ArrayList<String> will come, need to wrap them in an URL type object as I like :)
								for (String urlOne : (ArrayList<String>) dataTuple.getValue()) {
									//if the URL is not valid at this point, it will throw an exception
									try { URL urlValidated = new URL(urlOne);
										//start init list if null
										if(location.photoURLs == null){location.photoURLs = new ArrayList<>();}
										//add pic URL to the list
										location.photoURLs.add(urlValidated); }
									catch (MalformedURLException err) { CrashReport.ReportException(err); }
								}
							} catch (ClassCastException err) { hasParseError = true; CrashReport.ReportException(err); }
							break;
						}
						case "OpenHours":
						{
							try
							{

								//OpenHours given as array
								ArrayList<String> openHoursFraction = (ArrayList<String>) dataTuple.getValue();
								OpenHours openHours = new OpenHours();
								// Starts at -1 so the first increment yields position 0; it
								// advances for every element, including skipped empty ones, so
								// each string keeps its positional meaning, e.g. an empty Monday
								// at 1 still leaves Tuesday at 2.
								int index = -1;
								// Positions are applied in array order 0 to 9, so the weekday
								// entry at 8 is set after the single-day entries at 1 to 5 for
								// those days, and the weekend entry at 9 after those at 6 and 7.
								for (String intervalIter : openHoursFraction)
								{
									index++;
									// 0: all days		-> set for 0,1,2,3,4,5,6
									// 1: monday		-> set for 0
									// 2: tuesday		-> set for 1
									// 3: wednesday		-> set for 2
									// 4: thursday		-> set for 3
									// 5: friday		-> set for 4
									// 6: saturday		-> set for 5
									// 7: sunday		-> set for 6
									// 8: weekdays		-> set for 0,1,2,3,4
									// 9: weekend		-> set for 5,6
									if(intervalIter == null || intervalIter.isEmpty())
									{
										// assume all longer intervals to be null
										if(index > 9){break;}
										//skip adding interval...
										continue;
									}
									//interval for every day
									if(index == 0) {
										for(int indexTimeIter = 0; indexTimeIter < 7; indexTimeIter++) {
											openHours.setDay(indexTimeIter, new OpenInterval(intervalIter));
										}
									}
									else if(index == 8) {
										for(int indexTimeIter = 0; indexTimeIter < 5; indexTimeIter++) {
											openHours.setDay(indexTimeIter, new OpenInterval(intervalIter));
										}
									}
									else if(index == 9) {
										for(int indexTimeIter = 5; indexTimeIter < 7; indexTimeIter++) {
											openHours.setDay(indexTimeIter, new OpenInterval(intervalIter));
										}
									}
									else {
										openHours.setDay(index - 1, new OpenInterval(intervalIter));
									}
								}
								// Assigned only when at least one day was set, so an array of
								// empty strings leaves location.openHours as it was.
								if(openHours.hasData()) {
									location.openHours = openHours;
								}
							}
							catch (ClassCastException err)
							{
								// Reached when the value is not an ArrayList, but also when an
								// array element is not a String, because that cast fails inside
								// the loop above; in that case the map cast below fails too and
								// the node is failed.
								try {

									//OpenHours given as a map instead of an array
									HashMap<String, String> openHours = (HashMap<String, String>) dataTuple.getValue();
									OpenHours moddedOpenHours = new OpenHours();
									for (Map.Entry<String, String> openHour : openHours.entrySet())
									{
										try
										{
											//Key: day index as string, same layout as the array above
											//Value: "" is formated open time
											int index = Integer.parseInt(openHour.getKey());
											// Unlike the array form, empty values are not filtered
											// here and go straight to OpenInterval.
											String intervalIter = openHour.getValue();

											//interval for every day
											if (index == 0) {
												for (int indexTimeIter = 0; indexTimeIter < 7; indexTimeIter++) {
													moddedOpenHours.setDay(indexTimeIter, new OpenInterval(intervalIter));
												}
											} else if (index == 8) {
												for (int indexTimeIter = 0; indexTimeIter < 5; indexTimeIter++) {
													moddedOpenHours.setDay(indexTimeIter, new OpenInterval(intervalIter));
												}
											} else if (index == 9) {
												for (int indexTimeIter = 5; indexTimeIter < 7; indexTimeIter++) {
													moddedOpenHours.setDay(indexTimeIter, new OpenInterval(intervalIter));
												}
											} else {
												moddedOpenHours.setDay(index - 1, new OpenInterval(intervalIter));
											}
										} catch (NumberFormatException inner_err) {
											CrashReport.ReportException(inner_err);
										} catch (ClassCastException inner_err) {
											CrashReport.ReportException(inner_err);
										}
									}
									if(moddedOpenHours.hasData()) {
										location.openHours = moddedOpenHours;
									}
								}
								catch (ClassCastException inner_err) {
									hasParseError = true;
									CrashReport.ReportException(inner_err);
								}
							}
							break; }
						case "Chargers":
						{
							try {

								// A wrong type anywhere inside a plug map throws
								// ClassCastException, which leaves the loop at the outer catch and
								// fails the node, even after earlier plugs were added.
								ArrayList<HashMap<String, Object>> plugPlain = (ArrayList<HashMap<String, Object>>)dataTuple.getValue();
								location.connectors = new ArrayList<>();
								for( HashMap<String, Object> plugPlainSingle : plugPlain) {
									// A plug without PlugType fails the node, but the loop still
									// reads the remaining plugs.
									if(plugPlainSingle.get("PlugType") == null) { hasParseError = true; continue; }
									// The type name is lower-cased before PlugType.Create, so
									// "ABC" and "abc" give the same lookup.
									PlugType plugType = PlugType.Create(((String) plugPlainSingle.get("PlugType")).toLowerCase());
									DatabasePodPlug podPlug = new DatabasePodPlug();
									podPlug.plugType = plugType;
									//always integer -> long casting adjustment
									if(plugPlainSingle.get("Power") != null) { podPlug.power = ((Long) plugPlainSingle.get("Power")).intValue();}
									if(plugPlainSingle.get("Voltage") != null) { podPlug.voltage = ((Long) plugPlainSingle.get("Voltage")).intValue();}
									if(plugPlainSingle.get("Current") != null) { podPlug.current = ((Long) plugPlainSingle.get("Current")).intValue();}
									// Case-insensitive: "DC" or "dc" sets isDC, any other text
									// such as "AC" clears it.
									if(plugPlainSingle.get("CurrentType") != null) { podPlug.isDC = ((String) plugPlainSingle.get("CurrentType")).toLowerCase().equals("dc");}
									if(plugPlainSingle.get("Quantity") != null) {podPlug.quantity = ((Long) plugPlainSingle.get("Quantity")).intValue();}
									if(plugPlainSingle.get("Level") != null){podPlug.level = ((Long)plugPlainSingle.get("Level")).intValue();}
									// Only exactly 1 counts as attached; 0, 2 or any other number
									// gives false.
									if(plugPlainSingle.get("CableAttached") != null){podPlug.hasCable = ((Long)plugPlainSingle.get("CableAttached")).longValue() == 1;}
									// String entries
									if(plugPlainSingle.get("EvseIdOcpi") != null){podPlug.evseId = (String)plugPlainSingle.get("EvseIdOcpi");}
									if(plugPlainSingle.get("EvseUId") != null){podPlug.evseUId = (String)plugPlainSingle.get("EvseUId");}
									if(plugPlainSingle.get("Label") != null){podPlug.label = (String)plugPlainSingle.get("Label");}

									//wrap the plug and add to location
									location.connectors.add(new Plug(podPlug));
								}

								//a location without plugs is not kept
								if(location.connectors.size() == 0){
									CrashReport.LogVerbose("ZERO PLUGS");
									// An empty Chargers list drops the location, as does an
									// absent Chargers key below.
									hasParseError = true;
								}

							}
							catch (ClassCastException err){
								hasParseError = true;
								CrashReport.ReportException(err);}
							break; }
						case "StateInfo":
						{
							try {
								HashMap<String, String> stateInfoMap = (HashMap<String, String>) dataTuple.getValue();
								String tempURL = stateInfoMap.get("URL");
								String tempParseProtocol = stateInfoMap.get("Protocol");
								// Both keys are required; with either missing the node gets no
								// state info but is not failed.
								if(tempURL != null && tempParseProtocol != null) {
									StateInfo tempStateInfo = new StateInfo();
									tempStateInfo.pURL = tempURL;
									tempStateInfo.pParseProtocol =tempParseProtocol;
									location.stateInfo = tempStateInfo;
								}
							} catch (ClassCastException err){ hasParseError = true; CrashReport.ReportException(err); }
							break;}
						case "Contacts":
						{
							try {
								ArrayList<HashMap<String, String>> tempContacts = (ArrayList<HashMap<String, String>>) dataTuple.getValue();
								//we always need a new list, this one always
								location.contacts = new ArrayList<>();
								for(HashMap<String, String> contact : tempContacts){
									//read out values to determine the type
									String tempContactType = contact.get("Type");
									String tempContactValue = contact.get("Value");
									// Entries without a Type are skipped and types other than the
									// three lower-case names below are ignored, while a missing
									// Value is still stored as null.
									if(tempContactType == null) { continue; }
									//add the read value to the list of contacts
									switch (tempContactType)
									{
										case "phone":
											location.contacts.add(new ContactInfo(ContactInfoType.Phone, tempContactValue));
											break;
										case "email":
											location.contacts.add(new ContactInfo(ContactInfoType.EMail, tempContactValue));
											break;
										case "website":
											location.contacts.add(new ContactInfo(ContactInfoType.Website, tempContactValue));
											break;
									}
								}
							} catch (ClassCastException err){ hasParseError = true; CrashReport.ReportException(err); }
							break; }
						case "OCPI":
						{
							try {
								HashMap<String, Object> ocpiMap = (HashMap<String, Object>) dataTuple.getValue();
								location.emobiliti_charingEnabled = (Boolean) ocpiMap.get("chargingEnabled");
								if(ocpiMap.get("stationId") != null)
								{
									// Missing sub-keys come back from HashMap.get as null and are
									// stored as null.
									HashMap<String, String> stationIdMap = (HashMap<String, String>) ocpiMap.get("stationId");
									StationId stationId = new StationId();
									stationId.countryCode = stationIdMap.get("countryCode");
									stationId.locationId = stationIdMap.get("locationId");
									stationId.partyId = stationIdMap.get("partyId");
									stationId.uniqueId = stationIdMap.get("uniqueId");

									location.stationId = stationId;
								}
							} catch (ClassCastException err){ hasParseError = true; CrashReport.ReportException(err); }
							break; }
					}
				}

				//finally add the object to the output array
				if(!hasParseError && location.connectors != null)
				{
					// Wrapping in Location happens only here, after all fields were read, so a
					// node that failed partway never reaches the output.
					locationsRead.add(new Location(location));
				}
			}
			else
			{
				// Reached for a null value, a value that failed the HashMap cast above, or a null
				// _miscInfo node.
				CrashReport.LogVerbose("This Location Root Node is invalid: " + dataMap);
			}
		}

		// The numeric version is taken from the cache as is, while the date comes from _miscInfo
		// and may be null.
		return new LocationsDataBase(locationsRead, dataCache.version, versionDate);
	}
}
