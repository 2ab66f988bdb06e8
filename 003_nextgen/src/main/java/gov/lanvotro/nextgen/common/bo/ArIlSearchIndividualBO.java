/*
 * Supports searching and maintaining interest-list individuals. It runs named selects on the view,
 * individual and admin collections and saves detail and list records through update. getIndvList
 * and getIntListId build SQL WHERE text themselves and pass it to the select as its only
 * parameter. The class has no fields, so each call builds its own collection. The search methods
 * wrap failures in GenericRunTimeException, and the maintain methods log failures and rethrow
 * them.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.ArInterestListAdminCargo;
import gov.lanvotro.nextgen.common.cargo.custom.ArInterestListCargo;
import gov.lanvotro.nextgen.common.cargo.custom.ArInterestListDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VArInterestListCargo;
import gov.lanvotro.nextgen.common.collection.custom.ArInterestListAdminCollection;
import gov.lanvotro.nextgen.common.collection.custom.ArInterestListCollection;
import gov.lanvotro.nextgen.common.collection.custom.ArInterestListDetailsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.VArInterestListCollection;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.util.Map;

public class ArIlSearchIndividualBO
{

	public ArIlSearchIndividualBO(){}

	public ArIlSearchIndividualBO(Map request){}

	/**
	 * The cargo's fields are the criteria for the findByIndividualsInterestList select on the view
	 * collection. Failures come back as a GenericRunTimeException built from the message only.
	 */
	public VArInterestListCargo[] searchForIntListIndividuals(VArInterestListCargo searchIntListCargo) throws Exception
	{
		VArInterestListCollection intListColl= null;

		VArInterestListCargo intListCargoArr[] = null;
		try
		{
			Debug.println("=======searchIntListCargo===============" + searchIntListCargo);
			intListColl = new VArInterestListCollection();

			intListColl.setCargo(searchIntListCargo);
			intListCargoArr = (VArInterestListCargo []) intListColl.select("findByIndividualsInterestList");
			Debug.println("==============intListCargoArr===================" + intListCargoArr);

			return intListCargoArr;
		}
		catch(Exception ex)
		{
			throw new GenericRunTimeException(ex.getMessage());
		}
	}

	/** Sets the status to OP when the current status is RM and the new one is PB,
	 * then updates the record.
	*/
	public ArInterestListDetailsCollection maintainIntList(ArInterestListDetailsCargo tempCargo, ArInterestListDetailsCargo intListDetailsCargo) throws Exception
	{
		// tempCargo supplies the current status and intListDetailsCargo the incoming one, and the
		// comparison ignores case. Example: current "rm" and new "Pb" is saved as "OP", while
		// current "RM" and new "CL" is saved unchanged. Both branches save the record, and the
		// rewrite also changes the caller's cargo. A null current status throws before anything is
		// saved.
		ArInterestListDetailsCollection newIntListColl = new ArInterestListDetailsCollection();

		try
		{
			Debug.println("------------------------------------tempCargo.getStatusCd()" + tempCargo.getStatusCd());
			Debug.println("------------------------------------intListDetailsCargo.getStatusCd()" + intListDetailsCargo.getStatusCd());
			if(tempCargo.getStatusCd().equalsIgnoreCase("RM") && intListDetailsCargo.getStatusCd().equalsIgnoreCase("PB"))
			{
				intListDetailsCargo.setStatusCd("OP");
				Debug.println("------------------------------------status updated to OPNEN");
				newIntListColl.setCargo(intListDetailsCargo);

				newIntListColl.update(newIntListColl);
			}
			else
			{
				Debug.println("------------------------------------status NOOOOOOOT updated to OPNEN");
				newIntListColl.setCargo(intListDetailsCargo);
				newIntListColl.update(newIntListColl);
			}
		}
		catch(Exception e)
		{
			Debug.println("***** Exception occurred in while inserting record from Business Object*****" , e);
			throw e;
		}
		return newIntListColl;
	}

	/**
	 * Saves intListCargo as given, with no status rule applied, and returns the collection that
	 * carried it.
	 */
	public ArInterestListCollection maintainIntList(ArInterestListCargo tempCargo, ArInterestListCargo intListCargo) throws Exception
	{
		ArInterestListCollection newIntListColl = new ArInterestListCollection();

		try
		{
			newIntListColl.setCargo(intListCargo);
			newIntListColl.update(newIntListColl);
		}
		catch(Exception e)
		{
			Debug.println("***** Exception occurred in while inserting record from Business Object*****" , e);
			throw e;
		}
		return newIntListColl;
	}

	//function used to retrieve the individuals based on the criteria.
	public DcIndvCargo[] getIndvList(DcIndvCargo indvCargo) throws Exception
	{
		// Adds one condition for each non-null name, for a non-zero SSN and for a non-null date of
		// birth. When at least one is present, the result is " WHERE " + conditions + "  AND 1=1
		// " + " AND DELETE_SW = 'N' ". Example: first name "A'B" and last name "C" give " WHERE
		// FIRST_NAME = 'A''B' AND LAST_NAME = 'C'  AND 1=1   AND DELETE_SW = 'N' ". An
		// empty-string name is not null, so it still adds a condition that compares against ''.
		StringBuffer whereClause = new StringBuffer();
		StringBuffer sbf = new StringBuffer();
		DcIndvCollection indvColl = null;

		DcIndvCargo[] indvArray = null;

		try
		{
			// single quotes in names are doubled so they stay inside the SQL literals
			if(indvCargo.getFirstName()!=null)
			{
				sbf.append(" FIRST_NAME = '" + indvCargo.getFirstName().replace("'", "''") + "'");
			}
			else
			{
				sbf.append("");
			}
			if(indvCargo.getMidName()!=null)
			{
				// A non-blank buffer means an earlier condition is already present, so this one
				// needs an AND in front of it.
				if ( (sbf.toString().trim().length() > 0) )
				{
					sbf.append(" AND MID_NAME = '" + indvCargo.getMidName().replace("'", "''") + "'");
				}
				else
				{
					sbf.append(" MID_NAME = '" + indvCargo.getMidName().replace("'", "''") + "'");
				}
			}
			else
			{
				sbf.append("");
			}
			if(indvCargo.getLastName()!=null)
			{
				if ((sbf.toString().trim().length() > 0))
				{
					sbf.append(" AND LAST_NAME = '" + indvCargo.getLastName().replace("'", "''") + "'");
				}
				else
				{
					sbf.append(" LAST_NAME = '" + indvCargo.getLastName().replace("'", "''") + "'");
				}
			}
			else
			{
				sbf.append("");
			}
			// An SSN of 0 means no SSN filter. Any other value is written inside quotes.
			if(indvCargo.getSsn()!= 0)
			{
				if ((sbf.toString().trim().length() > 0))
				{
					sbf.append(" AND SSN = '" + indvCargo.getSsn() + "'");
				}
				else
				{
					sbf.append(" SSN = '" + indvCargo.getSsn() + "'");
				}
			}
			else
			{
				sbf.append("");
			}
			if(indvCargo.getDobDt()!=null)
			{
				if ((sbf.toString().trim().length() > 0))
				{
					sbf.append(" AND ");
				}
				// The date text comes from DateFormatter.getDateForWhereClauseAnsi and is not
				// quoted here.
				sbf.append(" DOB_DT = " + DateFormatter.getDateForWhereClauseAnsi(indvCargo.getDobDt()) + " ");
			}
			else
			{
				sbf.append("");
			}
			if ((sbf.toString().trim().length() > 0))
			{
				sbf.append("  AND 1=1  ");
			}
			else
			{
				sbf.append("  ");
			}

			// When no field is set, the parameter is an empty string, so neither WHERE nor the
			// DELETE_SW = 'N' filter is added.
			if ((sbf.toString().trim().length() > 0))
			{
				whereClause.append(" WHERE ");
				whereClause.append(sbf.toString());
				whereClause.append(" AND DELETE_SW = 'N' ");
			}
			else
			{
				whereClause.append("");
			}
			Debug.println("Where Clause for Search- Cargo-: " + whereClause.toString());
			Object[] objLst = new Object[1];
			objLst[0] = whereClause.toString();

			indvColl = new DcIndvCollection();
			indvArray = (DcIndvCargo[]) indvColl.select("findByIndividualsForInterestList", objLst);
			Debug.println("==============indvCARGOArray===================" + indvArray);

			return indvArray;

		}
		catch(Exception ex)
		{
			throw new GenericRunTimeException(ex.getMessage());
		}

	}

	/**
	 * The clause is placed verbatim inside IN(...), so the caller must pass a ready
	 * comma-separated list. Example: "101,102" gives " WHERE INDV_ID IN(101,102)".
	 */
	public ArInterestListAdminCargo[] getIntListId(String clause) throws Exception
	{
		ArInterestListAdminCollection intListAdmColl = new ArInterestListAdminCollection();
		ArInterestListAdminCargo intAdmIdArray[]=null;

		try
		{
			String whereClause =" WHERE INDV_ID IN(" + clause + ")";
			Object[] objLst = new Object[1];
			objLst[0] = whereClause;
			intAdmIdArray = (ArInterestListAdminCargo[]) intListAdmColl.select("findByAdminInterestListId",objLst);
			Debug.println("==============indvCARGOArray===================" + intAdmIdArray);

			return intAdmIdArray;
		}
		catch(Exception ex)
		{
			throw new GenericRunTimeException(ex.getMessage());
		}
	}

}
