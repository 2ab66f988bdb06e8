/*
 * Holds the loaded extract cases in static fields, keyed by position from 1 upward in list order.
 * Each loadData call replaces both the map and the key list. getObject depends on loadData having
 * run first, since the map starts null.
 */
package gov.lanvotro.nextgen.in.batch.bo.impl;

import com.priritra.common.interfaces.Cache;
import com.priritra.common.objects.collection.UnlimitedCache;

import gov.lanvotro.nextgen.common.cargo.custom.FacsesWeeklyExtractCustomCargo;

import java.util.ArrayList;
import java.util.List;

public class INSndWlyFACSESExtractCache {
	private static Cache<Long, FacsesWeeklyExtractCustomCargo> facsesWeeklyExtractCustomMapCache = null;
	private static List<Long> listofKeys;

	public static void loadData(List<FacsesWeeklyExtractCustomCargo> facsesWeeklyExtractCustomCargoList) {
		int cacheSize = 461859;
		Long pos = 1L;
		// A new cache is created on every load, so entries from an earlier load are never kept.
		facsesWeeklyExtractCustomMapCache = new UnlimitedCache<Long, FacsesWeeklyExtractCustomCargo>(cacheSize);
		listofKeys = new ArrayList<Long>();

		// Keys follow list order, so three cargos get keys 1, 2 and 3; a cargo listed twice gets
		// two keys, and an empty list leaves both structures empty.
		for (FacsesWeeklyExtractCustomCargo cargo : facsesWeeklyExtractCustomCargoList) {
			listofKeys.add(pos);
			facsesWeeklyExtractCustomMapCache.put(pos++, cargo);
		}
	}

	public static FacsesWeeklyExtractCustomCargo getObject(Long currentPosition) {
		return facsesWeeklyExtractCustomMapCache.get(currentPosition);
	}

	public static Cache<Long, FacsesWeeklyExtractCustomCargo> getMasterCache() {
		return facsesWeeklyExtractCustomMapCache;
	}

	public static List<Long> getListOfKeys() {
		return listofKeys;
	}

}
