/*
 * Reads transaction rows into arrays of PmCcapTransactionCargo. Three finders put criteria into a
 * map and pass it through getReturnCargo to the inherited getAll. The int overload of
 * findByPaymentTransactionID instead runs its own SELECT through SQLCommand and fills a new cargo
 * from each row map with a DefaultPropertyPopulator that uses a CargoPropertyMapper. Every finder
 * rethrows a checked failure as GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.PmCcapTransactionCargo;
import gov.lanvotro.nextgen.common.dao.generated.PmCcapTransactionGenDAO;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PmCcapTransactionDAO extends PmCcapTransactionGenDAO {

	/**
	 * Loads all rows matching the given criteria map into a cargo array.
	 */
	private PmCcapTransactionCargo[] getReturnCargo(Map map) throws CheckedApplicationException {
		
		// The inherited getAll decides how the map's keys and values become a query; this helper
		// only reshapes its collection.
		Collection<PmCcapTransactionCargo> coll =getAll(map);
		// The array is sized to the collection, so toArray fills it and returns this same array;
		// an empty collection gives a zero-length array, not null.
		PmCcapTransactionCargo [] colrows = new PmCcapTransactionCargo[coll.size()];
		colrows = coll.toArray(colrows);
		return colrows;
	}
	
	/**
	 * Finds all PmCcapTransactionGen rows by PaymentTransactionId.
	 */
	public PmCcapTransactionCargo[] findByPaymentTransactionID(int maxRows, Integer paymentTransactionId) throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			// The id is joined into the text by string conversion, so an id of 42 gives
			// PAYMENT_TRANSACTION_ID=42.
			String whereClause = "PAYMENT_TRANSACTION_ID=" + paymentTransactionId;
			// The other finders key the map by a column name; this one passes a whole clause under
			// the READY_WHERE_CLAUSE key.
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			// Keeps both the message and the checked exception as the cause.
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
	 * Finds all PmCcapTransactionGen rows by SspTransId.
	 */
	public PmCcapTransactionCargo[] findBySspTransId(int maxRows, PmCcapTransactionCargo cargo) throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			// The cargo must be non-null: a NullPointerException here is not a
			// CheckedApplicationException, so it escapes unwrapped.
			map.put("SSP_TRANSACTION_ID", cargo.getSspTransactionId());
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}	
	
	/**
	 * Finds all PmCcapTransactionGen rows by RequestSource.
	 */
	public PmCcapTransactionCargo[] findByRequestSource(int maxRows, PmCcapTransactionCargo cargo) throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			// Same shape as findBySspTransId, keyed by the REQUEST_SOURCE column.
			map.put("REQUEST_SOURCE", cargo.getRequestSource());
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	/** Finds all rows by PaymentTransactionId using a direct SQL query. */
	public PmCcapTransactionCargo[] findByPaymentTransactionID(int maxRows, int paymentTransactionId) throws GenericRunTimeException
	{

		List<PmCcapTransactionCargo> resultList = new ArrayList<PmCcapTransactionCargo>();
		PmCcapTransactionCargo[] colrows = null;

		try {

			String clause = "select * from Pm_Ccap_Transaction " +
							"where PAYMENT_TRANSACTION_ID = " + paymentTransactionId;
			// The list stays empty because the id is already written into the SQL text.
			List<Object> param = new ArrayList<Object>();
            SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(),clause.toString(),param);

            // Each row arrives as a map from column name to value.
            Collection<Map<String, Object>> results = command.execute();

            // One populator and mapper are built once and reused for every row.
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());

            // Iterate over the result set, converting it into a collection of
            // beans.
            for(Map<String, Object> result : results){
            	// A fresh cargo per row keeps the rows from overwriting each other.
            	PmCcapTransactionCargo newCargo = new PmCcapTransactionCargo();
                ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
                populator.execute();
                resultList.add(newCargo);
            }

            colrows = new PmCcapTransactionCargo[resultList.size()];
            resultList.toArray(colrows);
            return colrows;

		}
		catch (Exception e) {
			// Any Exception, checked or runtime, from the query or from population is rethrown
			// with the NDCCAP65Assembler------ prefix before its message.
			throw new GenericRunTimeException("NDCCAP65Assembler------" + e.getMessage());
		}
	}
	
}
