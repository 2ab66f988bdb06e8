/*
 * Reads QC_UNIVERSE records into QcUniverseCargo arrays. The map-based finders send SEQ_NUM
 * criteria or a ready READY_WHERE_CLAUSE through getReturnCargo to the inherited getAll. The two
 * maximum finders run aggregate SQL through a SQLCommand and copy each result row into a new cargo
 * with ObjectPopulator and CargoPropertyMapper. Errors inside each try block are rethrown as
 * GenericRunTimeException with the original as cause.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;

import gov.lanvotro.nextgen.common.cargo.custom.QcUniverseCargo;
import gov.lanvotro.nextgen.common.dao.generated.QcUniverseGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * This class is responsible for making DB accesses, defined by the pre-generated methods 
 * inherited from the parent class, as well as for any custom queries which may need to be defined.
 */

public class QcUniverseDAO extends QcUniverseGenDAO
{
    /**
     * Copies the getAll collection into an array of exactly its size; no matches give a
     * zero-length array.
     */
    private QcUniverseCargo[] getReturnCargo(Map<String,Object> map) throws Exception
    {
            Collection<QcUniverseCargo> coll = this.getAll(map);
            QcUniverseCargo[] colrows = new QcUniverseCargo[coll.size()];
            coll.toArray(colrows);
            return colrows;
    }//end private getReturnCargo()


    /**
     * The aggregate query always returns one row, so the result holds one cargo whose SEQ_NUM,
     * REVIEW_NUM and UNIVERSE_NUM are the table maxima. The column aliases match the column names
     * so that the mapper can find the cargo properties.
     */
    public QcUniverseCargo[] findByMaxNumbers(int maxRows, QcUniverseCargo cargo)
    throws GenericRunTimeException
    {
        try
        {

            StringBuffer sqlString = new StringBuffer();
            sqlString.append("SELECT ")
            .append("MAX(SEQ_NUM) AS SEQ_NUM, ")
            .append("MAX(REVIEW_NUM) AS REVIEW_NUM, ")
            .append("MAX(UNIVERSE_NUM) AS UNIVERSE_NUM ")
            .append("FROM QC_UNIVERSE");
            SQLCommand command = this.getSqlCommand(sqlString.toString());
            Collection<Map<String, Object>> results = command.execute();
            List<QcUniverseCargo> resultList = new ArrayList<QcUniverseCargo>();
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());
        
            for (Map<String,Object> result : results)
            {
                QcUniverseCargo newCargo = new QcUniverseCargo();
                // ObjectPopulator copies each aliased column into the matching property of
                // newCargo through the shared CargoPropertyMapper.
                ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
                populator.execute();
                resultList.add(newCargo);
            }
            
            QcUniverseCargo[] colrows = new QcUniverseCargo[resultList.size()];
            resultList.toArray(colrows);

            return colrows;
        }
        catch(Exception e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    }//end findByMaxNumbers()

    /**
     * Returns the universe rows for one sequence number, sorted by EDG_NUM ascending.
     */
    public QcUniverseCargo[] findBySequenceNumber(int maxRows, QcUniverseCargo cargo)
    throws GenericRunTimeException
    {

        QcUniverseCargo[] colrows = null;
        Map<String, Object> map = new HashMap<String, Object>();

        try
        {
            map.put("SEQ_NUM", cargo.getSeqNum());
            map.put("ORDER_BY_CLAUSE", " ORDER BY EDG_NUM ASC");

            colrows = this.getReturnCargo( map);

        }
        catch(Exception e)
        { throw new GenericRunTimeException(e.getMessage(), e); }
        return colrows;
    }//end findBySequenceNumber()

  /**
   * Finds the highest UNIVERSE_NUM among universes whose seed, joined on SEQ_NUM, has the given
   * program code and a sample month within an inclusive range. The answer comes back as a single
   * cargo.
   */
  public QcUniverseCargo[] findByMaxUniverseNumbers(int maxRows, QcUniverseCargo cargo)
    throws GenericRunTimeException
    {
        try
        {

            StringBuffer sqlString = new StringBuffer();
            sqlString.append("SELECT ")
            .append("MAX(A.UNIVERSE_NUM) AS UNIVERSE_NUM ")
            .append("FROM QC_UNIVERSE A, QC_UNIVERSE_SEED B ")
            .append("WHERE A.SEQ_NUM = B.SEQ_NUM ")
            .append("AND B.PROGRAM_CD = ? ")
            .append("AND B.SAMPLE_MONTH BETWEEN ? AND ?");

            // The parameters bind to the three ? markers in order. The program code comes from
            // typeOfAssistanceCd, and the month range runs from denialEffBeginDt to edbcRunDt, so
            // callers must put those values in those cargo fields.
            List<Object> parms = new ArrayList<Object>();
            parms.add(cargo.getTypeOfAssistanceCd());
            parms.add(cargo.getDenialEffBeginDt());
            parms.add(cargo.getEdbcRunDt());
            SQLCommand command = this.getSqlCommandForUpdate(sqlString.toString(), parms);
            Collection<Map<String, Object>> results = command.execute();
            List<QcUniverseCargo> resultList = new ArrayList<QcUniverseCargo>();
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());
        
            for (Map<String,Object> result : results)
            {
                QcUniverseCargo newCargo = new QcUniverseCargo();
                ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
                populator.execute();
                resultList.add(newCargo);
            }
            
            QcUniverseCargo[] colrows = new QcUniverseCargo[resultList.size()];
            resultList.toArray(colrows);

            return colrows;
        }
        catch(Exception e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

	/**
	 * Each list element must be a Long. A list of [3, 9] gives " SEQ_NUM = 3 OR SEQ_NUM = 9".
	 */
	public QcUniverseCargo[] findBySample(int maxRows, List aSeqNum)
		throws GenericRunTimeException
	{
		// build " SEQ_NUM = x OR SEQ_NUM = y ..." as the where clause
		StringBuffer csvString = new StringBuffer();
           
		// This loop runs before the try, so a non-Long element throws ClassCastException unwrapped
		// rather than as GenericRunTimeException.
		if (aSeqNum != null)
		{
			int size = aSeqNum.size();
			for (int i = 0; i < size; i++)
			{
				if (aSeqNum.size() > 0)
				{
					if (i == 0)
					{
						csvString.append(" SEQ_NUM = " + ((Long) aSeqNum.get(i)).longValue());
					}
					else
					{
						csvString.append(" OR SEQ_NUM = " + ((Long) aSeqNum.get(i)).longValue()); 	
					}	
				}
			}				
		} 
		
		Map<String, Object> map = new HashMap<String, Object>();
		
		try
		{
			// A null or empty list leaves the clause as an empty string.
			map.put("READY_WHERE_CLAUSE", csvString.toString());
			
			return getReturnCargo(map);
		}
		catch(Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);	
		}	
	}//end findBySample()


	/**
	 * Builds the same OR clause as findBySample and returns the same rows. The list elements must
	 * be Longs, and a non-Long element fails outside the try block.
	 */
	public QcUniverseCargo[] findByUniverse(int maxRows, List aSeqNum)
		throws GenericRunTimeException
	{
		// build " SEQ_NUM = x OR SEQ_NUM = y ..." as the where clause
		StringBuffer csvString = new StringBuffer();
		Map<String, Object> map = new HashMap<String, Object>();
         
		if (aSeqNum != null)
		{
			int size = aSeqNum.size();
			for (int i = 0; i < size; i++)
			{		
				// The first element gets no leading OR, so the clause never starts with an
				// operator.
				if (i == 0)
				{
					csvString.append(" SEQ_NUM = " + ((Long) aSeqNum.get(i)).longValue());
				}
				else
				{
					csvString.append(" OR SEQ_NUM = " + ((Long) aSeqNum.get(i)).longValue());	
				}
			}				
		} 

		try
		{	
			map.put("READY_WHERE_CLAUSE", csvString.toString());
			
			return getReturnCargo(map);
		}
		catch(Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);	
		}	

	   
   }//end findByUniverse()

}
