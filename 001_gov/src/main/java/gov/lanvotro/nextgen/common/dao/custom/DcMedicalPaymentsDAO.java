package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.interfaces.DomainObject;
import com.priritra.common.objects.framework.CheckedApplicationException;
import com.priritra.common.persistence.interfaces.DataAccessObject;

import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.common.cargo.custom.DcMedicalPaymentsCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcMedicalPaymentsGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.HistoryPersisterHelper;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Custom finders over DC_MEDICAL_PAYMENTS built on the generated DAO. Each finder returns a typed
 * cargo array and rethrows failures as GenericRunTimeException.
 */
public class DcMedicalPaymentsDAO extends DcMedicalPaymentsGenDAO {

	/**
	 * Copies whatever getAll returns for the given criteria map into a typed array. An empty
	 * result gives a zero-length array, not null.
	 */
	private DcMedicalPaymentsCargo[] getReturnCargo(Map map)
			throws CheckedApplicationException {
		Collection coll = getAll(map);
		DcMedicalPaymentsCargo[] colrows = new DcMedicalPaymentsCargo[coll
				.size()];
		coll.toArray(colrows);
		return colrows;

	}

 
  /**
   * One Sql
   * Action: Get indv details of months where case for which indv is this indv exists.
   */
  public DcMedicalPaymentsCargo[] findIndividualsInCase(int maxRows, long[] indvId) throws GenericRunTimeException
  {
    Debug.println("findAll maxRows= " + maxRows);
	Map<String, Object> map = new HashMap<String, Object>();
    try
    {
			// Builds the id list inline. For example, {5, 7, 9} gives " INDV_ID IN (5,7,9)".
			StringBuffer clause = new StringBuffer(" INDV_ID IN (");
			for(int i =0;i<indvId.length;i++)
			{
				clause.append(indvId[i]);
				// A comma goes between ids only, so the last id is followed directly by the
				// closing parenthesis.
				if(i+1!=indvId.length)
				{
				 clause.append(",");
				}
				
			}
			clause.append(")");
	        clause.append("ORDER BY INDV_ID ");
		    map.put( "READY_WHERE_CLAUSE",  clause.toString()  );	          
			return  getReturnCargo(map);

    }
    // Any exceptions are wrapped up in a runtime exception and rethrown
    // so as not to break the interface specification
    catch (Exception e)
    {
      throw new GenericRunTimeException( e.getMessage(), e );
    }
  }

  /**
   * One Sql
   * Action: Void all Medical Payments records
   */
  public DcMedicalPaymentsCargo[] findByPrimaryKeyVoid(int maxRows, DcMedicalPaymentsCargo cargo) throws GenericRunTimeException
  {
    Debug.println("findByIndvId maxRows= " + maxRows + " cargo=" + cargo);
    try
    {
      Map<String, Object> map = new HashMap<String, Object>();         
		  try
		  {
		    StringBuffer clause = new StringBuffer();
   	        // Only the individual id is read from the cargo. A null cargo fails here and comes out
   	        // wrapped in GenericRunTimeException, because the catch takes any Exception.
   	        clause.append(" INDV_ID= " + cargo.getIndvId());
			String whereClause = clause.toString();
		     map.put( "READY_WHERE_CLAUSE",  whereClause);
		     // Rows are read through the audit DAO for this cargo type, not through this DAO's own
		     // getAll.
		     DataAccessObject auditDAO = HistoryPersisterHelper.getAuditDAOForType((new DcMedicalPaymentsCargo()).getTYPE());
		     Collection<DomainObject> coll1 = auditDAO.getAll(map);  
		     // The void switch is set on the returned objects only. This method issues no update,
		     // so writing them back is left to the caller.
		     for(DomainObject dObj:coll1)
		     {
		    	 ((DcMedicalPaymentsCargo)dObj).setVoidSw('Y');
		     } 
		     DcMedicalPaymentsCargo[] colrows = new DcMedicalPaymentsCargo[coll1.size()];
		     coll1.toArray(colrows);
		     return colrows;	
		  }
		  catch (Exception e)
		  {
		    throw new GenericRunTimeException(e.getMessage(), e);
       	  }  
    }
    catch (Exception e)
    {
      throw new GenericRunTimeException( e.getMessage(), e );
    }
  }


  /**
   * One SQL
   * Action: Get all medical payments records for entered indvs
   */
  public DcMedicalPaymentsCargo[] findByIndividualsInCase(int maxRows,long[] indvId) throws GenericRunTimeException
  {
		Map<String, Object> map = new HashMap<String, Object>();   
	    try
	    {
				StringBuffer clause = new StringBuffer(" INDV_ID IN (");
				for(int i =0;i<indvId.length;i++)
				{
					clause.append(indvId[i]);
					if(i+1!=indvId.length)
					{
					 clause.append(",");
					}
					
				}
				// Ordering by INDV_ID keeps all rows of one individual next to each other in the
				// result.
				clause.append(") ORDER BY INDV_ID");
			    map.put( "READY_WHERE_CLAUSE",  clause.toString()  );	          
				return  getReturnCargo(map);
	    }
	    // Any exceptions are wrapped up in a runtime exception and rethrown
	    // so as not to break the interface specification
	    catch (Exception e)
	    {
	      throw new GenericRunTimeException( e.getMessage(), e );
	    }
  }

	/**
	 * Get all records from table for the individual id passed in args.
	 * @param maxRows Maximum number of rows to retrieve
	 * @param args Parameters necessary for query
	 * @throws GenericRunTimeException
	 * @return List of matching cargo records
	 */
	public gov.lanvotro.nextgen.common.cargo.custom.DcMedicalPaymentsCargo[] findRecordExists(
		int maxRows,
		List args)
		throws GenericRunTimeException {
		Debug.println("findAll maxRows= " + maxRows);

		// This is read before the try. A missing, null or non-Long first argument therefore
		// escapes as the plain runtime exception, not as GenericRunTimeException.
		long indvId = ((Long) args.get(0)).longValue();

	
		Map<String, Object> map = new HashMap<String, Object>();
	 
		try {

			StringBuffer clause = new StringBuffer();
			clause.append(" INDV_ID = " + indvId + " ORDER BY INDV_ID ");
			map.put("READY_WHERE_CLAUSE", clause.toString());
			return getReturnCargo(map);

		}

		catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	/**
	 * Find all records from table that match cargo.
	 *
	 * @param maxRows Integer to limit number of rows returned
	 * @param cargo to be matched
	 * @throws GenericRunTimeException
	 * @return List of full cargo objects
	 */
	public DcMedicalPaymentsCargo[] findByIndvId(
		int maxRows,
		DcMedicalPaymentsCargo cargo)
		throws GenericRunTimeException {
		Debug.println(
			"findByIndvId maxRows= " + maxRows + " cargo=" + cargo);

		DcMedicalPaymentsCargo[] resultCargo = null;
		List params = new ArrayList();
		StringBuilder query = new StringBuilder(
			"select  CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, HISTORY_SEQ AS HISTORYSEQ, INDV_ID AS INDVID, DYNA_SEQ_NUM AS DYNASEQNUM, TYPE_CD AS TYPECD, MONTHLY_AMT AS MONTHLYAMT, START_DT AS STARTDT, END_DT AS ENDDT, VERIFICATION_CD AS VERIFICATIONCD, ARCHIVE_DT AS ARCHIVEDT, ROWID from DC_MEDICAL_PAYMENTS");
		// The always-true condition lets each optional filter start with AND.
		query.append(" WHERE 1 = 1 ");
		try {

			// The filter is added only for a positive id. With zero or a negative id, every row in
			// the table is returned.
			if (cargo.getIndvId() > 0) {
				query.append(" AND INDV_ID = ? ");
				params.add(Long.valueOf(cargo.getIndvId()));
			}

			// Only CheckedApplicationException is wrapped here. A null cargo throws at the
			// getIndvId call above and is not wrapped.
			resultCargo = 
				getCargoArray(
					query.toString(),
					params,
					DcMedicalPaymentsCargo.class);
		} catch (CheckedApplicationException cae) {
			throw new GenericRunTimeException(cae.getMessage(), cae);
		}
		return resultCargo;
	}


 
  /**
   * One Sql
	 * Action: Get Medical payments txn records for indvs in same case, for business purpose.
   */
  public DcMedicalPaymentsCargo[] findByNVIndividualsInCase(int maxRows, long[] indvId) throws GenericRunTimeException
  {
    Debug.println("findByIndividualsInCase maxRows= " + maxRows);
    Map<String, Object> map = new HashMap<String, Object>();
    try
    {

			// Same id list as findByIndividualsInCase: ids joined by commas and ordered by
			// INDV_ID.
			StringBuffer clause = new StringBuffer("INDV_ID IN (");
			for(int i =0;i<indvId.length;i++)
			{
				clause.append(indvId[i]);
				if(i+1!=indvId.length)
					{
					 clause.append(",");
					}
				
					}
	        clause.append(") ORDER BY INDV_ID");
		    map.put( "READY_WHERE_CLAUSE",  clause.toString()  );	          
			return  getReturnCargo(map);

    }
    // Any exceptions are wrapped up in a runtime exception and rethrown
    // so as not to break the interface specification
    catch (Exception e)
    {
      throw new GenericRunTimeException( e.getMessage(), e );
    }
  }

	/**
	 * Gets the MedicalPayments for individual and passed date.
	 * Checks for the medical payments effect on the individual for the passed date.
	 *
	 * @param indvId
	 *            the individual id
	 * @param edm
	 *            the passed date
	 * @return the medical payments
	 * @throws GenericRunTimeException
	 *             the exception
	 */
	public DcMedicalPaymentsCargo[] findForIndv(int maxRows,  long indvId,
			Timestamp edm) throws GenericRunTimeException {
		Debug.println("findAll maxRows= " + maxRows);

		Map<String, Object> map = new HashMap<String, Object>();
		try {
			List params = new ArrayList();

			// Selects payments in effect for the individual in the month of edm. Placeholders are
			// bound in list order: indvId, last day of the month, then edm.
			StringBuffer clause = new StringBuffer(
					"select  CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, HISTORY_SEQ AS HISTORYSEQ, INDV_ID AS INDVID, DYNA_SEQ_NUM AS DYNASEQNUM, TYPE_CD AS TYPECD, MONTHLY_AMT AS MONTHLYAMT, START_DT AS STARTDT, END_DT AS ENDDT, VERIFICATION_CD AS VERIFICATIONCD, ARCHIVE_DT AS ARCHIVEDT, ROWID from DC_MEDICAL_PAYMENTS WHERE INDV_ID = ?");
			params.add(indvId);
			
			//Start date should be before end of month
			clause.append(" AND START_DT <= CAST( ? AS DATE) ");
			// The start is compared with the month's last day, not with edm. A record starting
			// later in the same month as edm still matches.
			params.add(DateFormatter.getDateForWhereNoCast(DateComparisons.getLastDayOfDate(edm)));
			
			//end date should be after edm date or null
		    clause.append(" AND ((END_DT >= CAST( ? AS DATE) ");
		    // The end is compared with edm itself, not with the first of the month. A record that
		    // ended the day before edm is excluded even if it ran earlier that month.
		    params.add(DateFormatter.getDateForWhereNoCast(edm));
	        // A null END_DT counts as open-ended, so such records match whenever they have
	        // started.
	        clause.append(" ) OR (END_DT IS NULL))");
	          
	        DcMedicalPaymentsCargo[] resultCargo  = 
					getCargoArray(
							clause.toString(),
							params,
							DcMedicalPaymentsCargo.class);
	        return resultCargo;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}
