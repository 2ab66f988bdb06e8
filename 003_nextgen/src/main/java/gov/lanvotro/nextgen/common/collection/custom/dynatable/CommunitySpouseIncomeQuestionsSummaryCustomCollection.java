/*
 * Manages CommunitySpouseIncomeQuestionsSummaryCustomCargo entries in the inherited collection.
 * getCargo and setCargo read and write index 0, creating or adding that entry when the collection
 * is empty, and the abstract-cargo methods cast and forward to them. setResults replaces the whole
 * contents from an array, setGenericResults appends from an untyped array, and getResults copies
 * the entries back out. getRemoteCargos accepts one cargo or an array and always answers with an
 * array or null.
 */
package gov.lanvotro.nextgen.common.collection.custom.dynatable;

import gov.lanvotro.nextgen.common.cargo.custom.dynatable.CommunitySpouseIncomeQuestionsSummaryCustomCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

public class CommunitySpouseIncomeQuestionsSummaryCustomCollection extends AbstractCollectionImpl {

	public String getTYPE()
    {
        return "gov.lanvotro.nextgen.common.collection.custom.dynatable.CommunitySpouseIncomeQuestionsSummaryCustom";
    }
	public CommunitySpouseIncomeQuestionsSummaryCustomCollection()
    {
    }

	public CommunitySpouseIncomeQuestionsSummaryCustomCollection(Connection con)
    {
        super(con);
    }

	@Override
	public String toString()
    {
        return "CommunitySpouseIncomeQuestionsSummaryCustom:";
    }

	public CommunitySpouseIncomeQuestionsSummaryCustomCargo getCargo()
    {
        // A default cargo is stored whenever the collection is empty, so index 0 is always filled
        // before it is read.
        if(size() == 0)
            add(new CommunitySpouseIncomeQuestionsSummaryCustomCargo());
        return (CommunitySpouseIncomeQuestionsSummaryCustomCargo)get(0);
    }

	public void setCargo(CommunitySpouseIncomeQuestionsSummaryCustomCargo cargo)
    {
        // Adds when empty and overwrites index 0 otherwise, so calling this twice on an empty
        // collection leaves one entry holding the second cargo.
        if(size() == 0)
        {
            add(cargo);
        } else
        {
            set(0, cargo);
        }
    }

    public AbstractCargo getAbstractCargo()
    {
        return getCargo();
    }

    @Override
    public void setAbstractCargo(AbstractCargo value)
    {
        // The incoming abstract cargo must be of this summary cargo type or null, or the cast
        // throws before setCargo runs.
        setCargo((CommunitySpouseIncomeQuestionsSummaryCustomCargo)value);
    }

    public void setResults(CommunitySpouseIncomeQuestionsSummaryCustomCargo cbArray[])
    {
        // Clearing first makes the array the complete new contents; an empty array leaves the
        // collection empty.
        clear();
        for(int i = 0; i < cbArray.length; i++)
        {
            add(cbArray[i]);
        }

    }

    public void setResults(int i, CommunitySpouseIncomeQuestionsSummaryCustomCargo cb)
    {
        set(i, cb);
    }

    public void setGenericResults(Object cbArray)
    {
        // The type check keeps other inputs out, and matching arrays are added after the current
        // entries without clearing them.
        if(cbArray instanceof CommunitySpouseIncomeQuestionsSummaryCustomCargo[])
        {
        	CommunitySpouseIncomeQuestionsSummaryCustomCargo cb[] = (CommunitySpouseIncomeQuestionsSummaryCustomCargo[])cbArray;
            for(int i = 0; i < cb.length; i++)
            {
                add(cb[i]);
            }

        }
    }

    public CommunitySpouseIncomeQuestionsSummaryCustomCargo[] getResults()
    {
    	CommunitySpouseIncomeQuestionsSummaryCustomCargo cbArray[] = new CommunitySpouseIncomeQuestionsSummaryCustomCargo[size()];
        // The array is created at exactly the entry count so toArray fills it directly, and that
        // same array is returned.
        toArray(cbArray);
        return cbArray;
    }

    public CommunitySpouseIncomeQuestionsSummaryCustomCargo getResults(int i)
    {
    	return (CommunitySpouseIncomeQuestionsSummaryCustomCargo)get(i);
    }

    public int getResultsSize()
    {
        return size();
    }

    public Object getRemoteCargos(Object cbArray)
        throws Exception
    {
        // For example, passing one cargo returns a new array of length 1 containing it, passing an
        // array of four returns that array, and passing null returns null.
        if(cbArray instanceof CommunitySpouseIncomeQuestionsSummaryCustomCargo[])
            return cbArray;
        if(cbArray instanceof CommunitySpouseIncomeQuestionsSummaryCustomCargo)
        {
            CommunitySpouseIncomeQuestionsSummaryCustomCargo cbs[] = {
                (CommunitySpouseIncomeQuestionsSummaryCustomCargo)cbArray
            };
            return cbs;
        } else
        {
            return null;
        }
    }

}
