/*
 * Business object for MAGI income detail records. The constructors load values from the request
 * map. deleteMagiInfoRecord marks a record void, stamping it with a time taken when the object was
 * built. getPreviousRecord and getNextRecord look up an individual's neighbouring record through
 * named finders on a fresh collection. initialize reads from the request map set by a constructor;
 * the no-argument constructor leaves that map null, so calling initialize afterwards throws
 * NullPointerException.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcMagiIncomeDetailsCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcMagiIncomeDetailsCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.FwCalendar;

import java.sql.Timestamp;
import java.util.Map;

public class DCAddMagiIncomeBO extends ApplicationBO {

	private Map request = null; // Contains all request properties
	private Map session = null; // Contains all session properties
	private Map context = null; // Contains all context properties
	private Map errors = null; // Contains all errors properties

	private Boolean edit = null;
	private Boolean delete = null;

	private VDcCaseIndvDetailsCollection caseIndvCollection;
	private long caseNumber = 0;
	private DcMagiIncomeDetailsCargo cargoArray[] = new DcMagiIncomeDetailsCargo[1];
	private DcMagiIncomeDetailsCargo magiCargo = null;
	private DcMagiIncomeDetailsCargo partlyFilledMagiCargo = null;

	boolean fma = true;
	// date
	FwCalendar calendar = FwCalendar.getInstance();
	FwDate date = calendar.getDate();
	/**
	 * Captured once when the object is built, so every delete done by one instance stamps the same
	 * update date, not the time of the call.
	 */
	Timestamp timeStamp = date.getTimestamp();

	private DcMagiIncomeDetailsCollection magiCollection = null;

	private DcMagiIncomeDetailsCollection magiResultsColl = null;

	public DCAddMagiIncomeBO() {
		super();

	}

	/**
	 * Sets only the request map and fresh empty cargos and collections; session, context, errors
	 * and caseNumber stay unset.
	 */
	public DCAddMagiIncomeBO(Map aRequest) throws Exception {

		this();
		request = aRequest;
		magiCargo = new DcMagiIncomeDetailsCargo();

		partlyFilledMagiCargo = new DcMagiIncomeDetailsCargo();

		magiCollection = new DcMagiIncomeDetailsCollection();

		magiResultsColl = new DcMagiIncomeDetailsCollection();

	}

	/**
	 * Does not chain to the one-argument constructor, so the cargo and collection fields stay null
	 * on this path.
	 */
	public DCAddMagiIncomeBO(Map request, Map session, Map aContext, Map errors) {

		this.request = request;
		this.session = session;
		this.context = aContext;
		this.errors = errors;

		caseIndvCollection = (VDcCaseIndvDetailsCollection) request
				.get("Individual_List");
		// CASE_NUMBER must be present and a Long: a missing entry throws NullPointerException on
		// unboxing, and another type throws ClassCastException.
		caseNumber = ((Long) request.get("CASE_NUMBER")).longValue();

	}

	/**
	 * Returns true both after a delete and when the cargo is null, in which case nothing is
	 * written; any failure is logged and rethrown rather than turned into false.
	 */
	public boolean deleteMagiInfoRecord(String user, Map request,
			DcMagiIncomeDetailsCargo dcMagiIncomeDetailsCargo) throws Exception,
			GenericValidationException {

		DcMagiIncomeDetailsCollection deleteColl = new DcMagiIncomeDetailsCollection();
		DcMagiIncomeDetailsCargo deleteCargo = null;
		long indvId = 0;
		int rowId = 0;
		
		try {

			deleteCargo = dcMagiIncomeDetailsCargo;
			if (deleteCargo != null) {
				// The caller's cargo is changed in place: the void switch 'Y', the user and the
				// instance timestamp are set before the delete call, so the caller still sees
				// these values afterwards, even if the delete throws.
				deleteCargo.setVoidSw('Y');
				deleteCargo.setUpdateUserId(user);
				deleteCargo.setUpdateDt(timeStamp);
				deleteColl.clear();
				deleteColl.setCargo(deleteCargo);
				deleteColl.delete(deleteColl);

				log(7, "delete Successful from dc_magi_information_details");

			}

		    } catch (Exception ex) {

			log(7, "Exception in deleteMagiInfoRecord() - " + ex.getMessage());
			throw ex;
			}
			return true;
	
	}

	public void fetchMAGIIncomeDetails() {

	}

	public void saveMAGIIncomeInfoDetails() {

	}

	public void initialize() throws Exception {

		// Either flag is null when its key is absent from the request map.
		edit = ((Boolean) request.get("EDIT_FLAG"));
		delete = ((Boolean) request.get("DELETE_FLAG"));

		caseIndvCollection = (VDcCaseIndvDetailsCollection) request
				.get("Individual_List");

	}

	/**
	 * The three arguments form the lookup key for the findByPreviousMagiRecord finder; the result
	 * may be null or empty when nothing matches, and errors are logged and rethrown.
	 */
	public DcMagiIncomeDetailsCargo[] getPreviousRecord(long indvId, Timestamp effBeginDt,
			long magiIncomeSeqNum) throws Exception {
		DcMagiIncomeDetailsCargo dcMagiCargo = new DcMagiIncomeDetailsCargo();
		DcMagiIncomeDetailsCollection dcMagiColl = new DcMagiIncomeDetailsCollection();
		DcMagiIncomeDetailsCargo[] magiIncomeDetailsCargo = null;
		try {
			dcMagiCargo.setIndvId(indvId);
			dcMagiCargo.setEffBeginDt(effBeginDt);
			dcMagiCargo.setMagiIncomeSeqNum(magiIncomeSeqNum);
			dcMagiColl.setCargo(dcMagiCargo);
			magiIncomeDetailsCargo = (DcMagiIncomeDetailsCargo[]) dcMagiColl
					.select("findByPreviousMagiRecord");

		} catch (Exception ex) {
			log(7, "Exception in getPreviousRecord() - " + ex.getMessage());
			throw ex;
		}
		return magiIncomeDetailsCargo;
	}

	/**
	 * Works the same as getPreviousRecord but runs the findByNextMagiRecord finder with the same
	 * three-part key.
	 */
	public DcMagiIncomeDetailsCargo[] getNextRecord(long indvId, Timestamp effBeginDt,
			long magiIncomeSeqNum) throws Exception {
		DcMagiIncomeDetailsCargo dcMagiCargo = new DcMagiIncomeDetailsCargo();
		DcMagiIncomeDetailsCollection dcMagiColl = new DcMagiIncomeDetailsCollection();
		DcMagiIncomeDetailsCargo[] magiIncomeDetailsCargo = null;
		try {
			dcMagiCargo.setIndvId(indvId);
			dcMagiCargo.setEffBeginDt(effBeginDt);
			dcMagiCargo.setMagiIncomeSeqNum(magiIncomeSeqNum);
			dcMagiColl.setCargo(dcMagiCargo);
			magiIncomeDetailsCargo = (DcMagiIncomeDetailsCargo[]) dcMagiColl
					.select("findByNextMagiRecord");

		} catch (Exception ex) {
			log(7, "Exception in getNextRecord() - " + ex.getMessage());
			throw ex;
		}
		return magiIncomeDetailsCargo;
	}
}
