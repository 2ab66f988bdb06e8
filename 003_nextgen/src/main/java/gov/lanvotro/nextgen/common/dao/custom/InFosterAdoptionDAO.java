package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;

import gov.lanvotro.nextgen.common.cargo.custom.InFosterAdoptionCargo;
import gov.lanvotro.nextgen.common.dao.generated.InFosterAdoptionGenDAO;
import gov.lanvotro.nextgen.framework.dao.DAOSqlHelper;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.common.util.DateFormatter;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Custom finders for IN_FOSTER_ADOPTION. Most of them select only current records, meaning rows
 * where EFF_END_DT IS NULL.
 */
public class InFosterAdoptionDAO extends InFosterAdoptionGenDAO
{
	/**
	 * Sizes the array to the collection so toArray fills it in place. Declares Exception, so every
	 * caller catches Exception and wraps it.
	 */
	private InFosterAdoptionCargo[] getReturnCargo(Map<String, Object> map) throws Exception
	{
		Collection<InFosterAdoptionCargo> coll = getAll( map );
		InFosterAdoptionCargo[] colrows = new InFosterAdoptionCargo[ coll.size() ];
		coll.toArray( colrows );
		return colrows;
	}
	
	public InFosterAdoptionCargo[] findByPRSClientSeqIdCurrRec(int maxRows, InFosterAdoptionCargo aCargo)
		throws GenericRunTimeException
	{
		Map<String, Object> map = new HashMap();
		try 
		{
			// Current record for a client and sequence pair. A closed row with the same pair is
			// not returned.
			String WHERE_SQL = " PRS_CLIENT_NUM = " + aCargo.getPrsClientNum() + " AND SEQUENCE_ID = " + aCargo.getSequenceId() 
			+ " AND EFF_END_DT IS NULL  ";
			map.put("READY_WHERE_CLAUSE" , WHERE_SQL );
			return getReturnCargo( map );
		}	
		catch (Exception e)
		{
			throw new GenericRunTimeException( e.getMessage(), e );
		}

	}

  	
	/**
	 * Finds a list of InFosterAdoption objects
	 * by passing maxRows, aList.
	 * 
	 *Fetch current exceptions updated online
	 * @param aList - not used by the lookup.
	 * @return InFosterAdoptionCargo[] 
	 * @exception GenericRunTimeException wrapping any failure of the lookup.
	 */	
	public InFosterAdoptionCargo[] findByOnlineUpdExcep(int maxRows, List aList)
		throws GenericRunTimeException				
	{
		Map<String, Object> map = new HashMap();
		try 
		{
			String WHERE_SQL = " EXCEPTION_FLAG = 'Y' AND EXC_UPD_BY_IND  = 'O' AND EFF_END_DT IS NULL  ";
			map.put("READY_WHERE_CLAUSE" , WHERE_SQL );
			return getReturnCargo( map );
		}	
		catch (Exception e)
		{
			throw new GenericRunTimeException( e.getMessage(), e );
		}
	}
	
	public InFosterAdoptionCargo[] findByPRSClientIdCurrRec(int maxRows, InFosterAdoptionCargo aCargo)
		throws GenericRunTimeException
	{
		Map<String, Object> map = new HashMap();
		try 
		{
			String WHERE_SQL = " PRS_CLIENT_NUM = " + aCargo.getPrsClientNum()+ " AND EFF_END_DT IS NULL  ";
			map.put("READY_WHERE_CLAUSE" , WHERE_SQL );
			return getReturnCargo( map );
		}	
		catch (Exception e)
		{
			throw new GenericRunTimeException( e.getMessage(), e );
		}

	}
	
	/**
	 * Finds a list of InFosterAdoption objects
	 * by passing maxRows, aCargo.
	 * 
	 *All Exceptions
	 * @param aCargo - not used by the lookup.
	 * @return InFosterAdoptionCargo[] 
	 * @exception GenericRunTimeException wrapping any failure of the lookup.
	 */	
	public InFosterAdoptionCargo[] findByAllExceptions(int maxRows, InFosterAdoptionCargo aCargo)
		throws GenericRunTimeException				
	{
		Map<String, Object> map = new HashMap();
		try 
		{
			String WHERE_SQL = " EXCEPTION_FLAG = 'Y' AND EFF_END_DT IS NULL  ";
			map.put("READY_WHERE_CLAUSE" , WHERE_SQL );
			return getReturnCargo( map );
		}	
		catch (Exception e)
		{
			throw new GenericRunTimeException( e.getMessage(), e );
		}
	}
	
	/**
	 * Finds a list of InFosterAdoptions objects
	 * by passing arcive data, maxRows, aCargo.
	 * 
	 * @param aCargo - InFosterAdoptionsCargo filled with effBeginDt.
	 * @return InFosterAdoptionCargo[] 
	 * @exception GenericRunTimeException wrapping any failure of the lookup.
	 */	
	public InFosterAdoptionCargo[] findByArchiveData(int maxRows, InFosterAdoptionCargo aCargo)
		throws GenericRunTimeException				
	{
		Map<String, Object> map = new HashMap();
		try 
		{
			// Returns rows that began on or before the cutoff, for any client that has at least
			// one row not yet archived. That row must either be current and begun by the cutoff,
			// or be ended by the cutoff with HIST_NAV_IND = 'P'. The same effBeginDt is formatted
			// three times, and all three must stay the same cutoff.
			String clause = 
				" EFF_BEGIN_DT <= " + DateFormatter.getDateForWhereClauseAnsi(aCargo.getEffBeginDt()) + " AND  PRS_CLIENT_NUM  IN " +
				"(SELECT PRS_CLIENT_NUM FROM IN_FOSTER_ADOPTION   WHERE ((EFF_BEGIN_DT <= " + DateFormatter.getDateForWhereClauseAnsi(aCargo.getEffBeginDt()) +
				" AND EFF_END_DT IS NULL) OR (EFF_END_DT <= " + DateFormatter.getDateForWhereClauseAnsi(aCargo.getEffBeginDt()) + " AND HIST_NAV_IND='P')) AND ARCHIVE_DT IS NULL)";
			map.put("READY_WHERE_CLAUSE" , clause );
			return getReturnCargo( map );
		}	
		catch (Exception e)
		{
			throw new GenericRunTimeException( e.getMessage(), e );
		}

	}

	
	
	/**
	 * Finds a list of InFosterAdoption objects
	 * by passing archiveDt sent maxRows, aCargo.
	 * 
	 * @param aCargo - InFosterAdoptionCargo filled with archiveDt.
	 * @return InFosterAdoptionCargo[] 
	 * @exception GenericRunTimeException wrapping any failure of the lookup.
	 */	
	public InFosterAdoptionCargo[] findByPurgeData(int maxRows, InFosterAdoptionCargo aCargo)
		throws GenericRunTimeException				
	{
		Map<String, Object> map = new HashMap();
		try 
		{
			// Inclusive bound: rows archived on the given date are also returned.
			String clause = "  ARCHIVE_DT <= " + DateFormatter.getDateForWhereClauseAnsi(aCargo.getArchiveDt());
			
			map.put( "READY_WHERE_CLAUSE" , clause );
			
			return getReturnCargo( map );
			 
		}
		catch (Exception e)
		{
			throw new GenericRunTimeException( e.getMessage(), e );
		}
	}


	/**
	 * Finds a list of InFosterAdoption objects
	 * by passing maxRows, aCargo.
	 * 
	 * @param aCargo - InFosterAdoption filled with prsClientNum,receiveDt <aCargo.receiveDt.
	 * @return InFosterAdoptionCargo[] Collection with one or more rows or zero rows.
	 * @throw GenericRunTimeException
	 */	
	public InFosterAdoptionCargo[] findByLatestIndvRec(int maxRows, InFosterAdoptionCargo aCargo)
		throws GenericRunTimeException				
	{
		Map<String, Object> map = new HashMap();
		try 
		{
			// Strictly earlier RECEIVE_DT, current records only, newest first. Element 0 is the
			// most recent prior record.
			String WHERE_SQL = " PRS_CLIENT_NUM = " + aCargo.getPrsClientNum() + " AND RECEIVE_DT < " 
			+ DateFormatter.getDateForWhereClauseAnsi(aCargo.getReceiveDt())+ " AND EFF_END_DT IS NULL  ORDER BY RECEIVE_DT DESC ";
			
			map.put("READY_WHERE_CLAUSE" , WHERE_SQL );
			
			return getReturnCargo( map );
		}	
		catch (Exception e)
		{
			throw new GenericRunTimeException( e.getMessage(), e );
		}
	}
	/**
	 * Finds a list of InFosterAdoption objects
	 * by passing maxRows, aCargo.
	 * 
	 *Fetch Exceptions
	 * @param aCargo - InFosterAdoptionCargo filled with prsClientNum,receiveDt <aCargo.receiveDt.
	 * @return InFosterAdoptionCargo[] 
	 * @exception GenericRunTimeException wrapping any failure of the lookup.
	 */	
	public InFosterAdoptionCargo[] findByPrevExceptions(int maxRows, InFosterAdoptionCargo aCargo)
		throws GenericRunTimeException				
	{
		Map<String, Object> map = new HashMap();
		try 
		{
			// Same filter as findByLatestIndvRec, narrowed to exception rows, with no ordering.
			String WHERE_SQL = " PRS_CLIENT_NUM = " + aCargo.getPrsClientNum() + " AND RECEIVE_DT < " 
			+ DateFormatter.getDateForWhereClauseAnsi(aCargo.getReceiveDt()) +
			 " AND EXCEPTION_FLAG = 'Y' AND EFF_END_DT IS NULL  ";
			map.put("READY_WHERE_CLAUSE" , WHERE_SQL );
			return getReturnCargo( map );
		}	
		catch (Exception e)
		{
			throw new GenericRunTimeException( e.getMessage(), e );
		}
	}
	
	public InFosterAdoptionCargo[] findByTIERSSeqNumCurrRec(int maxRows, InFosterAdoptionCargo aCargo)
		throws GenericRunTimeException
	{
		Map<String, Object> map = new HashMap();
		try 
		{
			// Current records carrying this TIERS_SEQ_NUM.
			String WHERE_SQL = " TIERS_SEQ_NUM = " + aCargo.getTiersSeqNum() + " AND  EFF_END_DT IS NULL  ";
			map.put("READY_WHERE_CLAUSE" , WHERE_SQL );
			return getReturnCargo( map );
		}	
		catch (Exception e)
		{
			throw new GenericRunTimeException( e.getMessage(), e );
		}
	}
	
	/**
	 * Reads the next value of the IN_FOSTER_ADOPTION_1SQ sequence
	 * and returns it as the tiersSeqNum of a new cargo.
	 */
	public InFosterAdoptionCargo[] findByNextTIERSSeqNum(int maxRows, InFosterAdoptionCargo aCargo)
	throws GenericRunTimeException
	{
		List<InFosterAdoptionCargo> resultList = new ArrayList<InFosterAdoptionCargo>();
		try
		{
			// The value is aliased NEXTVAL because each result map below is read by that key.
			String SEL_SQL = getSequenceNextValAsString(" SELECT IN_FOSTER_ADOPTION_1SQ ") + " AS NEXTVAL " + DAOSqlHelper.getANSIDual();

			SQLCommand command = getSqlCommand(SEL_SQL);
			ArrayList <Map <String, Object>>results = (ArrayList)command.execute();

			// Each returned row becomes a fresh cargo that holds only tiersSeqNum. An empty result
			// gives a zero-length array.
			for (Map<String, Object> result: results)
			{
				InFosterAdoptionCargo newCargo = new InFosterAdoptionCargo();
				// The value is read as BigDecimal. If the driver returns another type, the cast
				// throws and the error surfaces as GenericRunTimeException. longValue drops any
				// fraction.
				BigDecimal nextVal = (BigDecimal)result.get("NEXTVAL");
				newCargo.setTiersSeqNum(nextVal.longValue());
				resultList.add(newCargo);
			}

			InFosterAdoptionCargo[] colrows = new InFosterAdoptionCargo[ resultList.size()];
			resultList.toArray( colrows );
			return colrows;


		}
		catch(Exception e)
		{
			throw new GenericRunTimeException( e.getMessage(), e);
		}
	}
	
	

}
