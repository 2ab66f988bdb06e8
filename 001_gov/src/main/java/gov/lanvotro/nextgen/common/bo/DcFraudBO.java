/*
 * Business object for fraud records, used in two ways depending on the constructor chosen. The
 * four-map constructor supplies the request map that processInsert writes into. The connection
 * constructor binds both search methods to that connection. Without a connection, the searches
 * create default collections. Search results are attached to the returned collection rather than
 * returned as arrays.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcFraudCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcFraudCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.User;

import java.io.Serializable;
import java.sql.Connection;
import java.util.Map;

public class DcFraudBO extends AbstractBO implements Serializable {

	/**
	 * Only the four-map constructor sets this; processInsert writes into it.
	 */
	private Map request = null;
	private Map session = null;
	private Map context = null;
	private Map errors = null;

	/**
	 * When it is non-null, searchFraud and getSNAPCaseIndv build their fraud collection on this
	 * connection.
	 */
	private Connection conn = null;

	public DcFraudBO(Connection aConn) {
		conn = aConn;
	}

	public DcFraudBO() {
	}
	
	public DcFraudBO(Map request, Map session, Map aContext, Map errors) {
		this.request = request;
		this.session = session;
		this.context = aContext;
		this.errors = errors;
	}

	StringBuffer places = new StringBuffer();

	/**
	 * Publishes the cargo in the request under "UPDATE_DC_CASE_DATA_CHANGE_CARGO" and then saves
	 * it through a collection update. The codes argument is not read. Failures are logged at level
	 * 7 and rethrown unchanged.
	 */
	public void processInsert(DcFraudCargo fraudCargo, User userInfo,
			String[] codes) throws Exception {
		DcFraudCollection collection = new DcFraudCollection();
		try {
			FwCalendar calendar = FwCalendar.getInstance();

			FwDate date = calendar.getDate();
			date.getTimestamp();
			userInfo.getUserId();
			places = new StringBuffer();
			request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO", fraudCargo);
			collection.setCargo(fraudCargo);
			collection.update(collection);
			fraudCargo = collection.getResults(0);
		} catch (Exception e) {
			log(7, "***** Exception occurred in processInsert() of DcFraudBO *****"
			+e.getMessage());
			throw e;
		}
	}
	public DcFraudCollection searchFraud(DcFraudCargo fraudCargo)
					throws ApplicationException, FrameworkException, Exception {
				//-- instance of DcFraudCollection
				DcFraudCollection fraudColl = null;
				if (conn != null) {
					fraudColl = new DcFraudCollection(conn);
				} else {
					fraudColl = new DcFraudCollection();
				}

				
			
				//--- Results of the fraud search
				DcFraudCargo[] fraudCargoArray = null;
				
				try {
					fraudColl.setCargo(fraudCargo);
					Object[] param = new Object[1];
					param[0] = fraudCargo;
					// The cargo itself is the single criteria object for the "findFraudByCriteria"
					// finder.
					fraudCargoArray = (DcFraudCargo[]) fraudColl.select("findFraudByCriteria", param);
					// A null result leaves the collection without results, but the collection is
					// still returned, so callers must check it rather than expect null.
					if (fraudCargoArray != null) {
						fraudColl.setResults(fraudCargoArray);
					}
					return fraudColl;
				} catch (Exception e) {
					Debug.println( "Exception in searchFraud() method "+e.getMessage());
					throw e;
				}
			}
	
	
		/**
		 * Looks up the individuals on a case by running the "getSNAPCaseIndv" finder through the
		 * fraud collection. The individual rows are then moved into a separate individual
		 * collection, which is not bound to the connection.
		 */
		public DcIndvCollection getSNAPCaseIndv(String caseId)
				throws ApplicationException, FrameworkException, Exception {
			DcFraudCollection fraudColl = new DcFraudCollection();
			
			DcIndvCollection indvColl = null ;
			
			if (conn != null) {
				fraudColl = new DcFraudCollection(conn);
			} else {
				fraudColl = new DcFraudCollection();
			}
			try {
				
				indvColl = new DcIndvCollection();
				DcFraudCargo fraudCargo = new DcFraudCargo();
				// A non-numeric caseId throws NumberFormatException here; it is logged and
				// rethrown.
				fraudCargo.setCaseNumber(Long.parseLong(caseId));
				fraudColl.setCargo(fraudCargo);
				
				Object[] param = new Object[1];
				param[0] = fraudCargo;
				DcIndvCargo[] indvCargoArr = (DcIndvCargo[]) fraudColl.select("getSNAPCaseIndv", param);
				if (indvCargoArr != null) {
					indvColl.setResults(indvCargoArr);
				}
				
				return indvColl;
			} catch (Exception e) {
				Debug.println( "Exception in searchFraud() method "+ e.getMessage());
				throw e;
			}
		}
	}
