/*
 * Collects AgCaseIndividualCargo objects in order over the framework collection base. One cargo at
 * a time is read and written through slot zero, and whole result sets go through the setResults
 * and getResults overloads. The untyped entry points filter on the cargo's runtime type.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.AgCaseIndividualCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds AgCaseIndividualCargo rows of AG_CASE_INDIVIDUAL. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class AgCaseIndividualCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.AgCaseIndividual";
	}

	public AgCaseIndividualCollection()
	{
		super();
	}

	public AgCaseIndividualCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "AgCaseIndividual:";
	}

	public AgCaseIndividualCargo getCargo()
	{
		// A blank cargo is added first when the list is empty, so this getter changes the size
		// from 0 to 1.
		if (this.size() == 0)
		{
			this.add(new AgCaseIndividualCargo());
		}
		return (AgCaseIndividualCargo) this.get(0);
	}

	public void setCargo(AgCaseIndividualCargo newCargo)
	{
		if (this.size() == 0)
		{
			this.add(newCargo);
		}
		else
		{
			this.set(0, newCargo);
		}
	}

	public AbstractCargo getAbstractCargo()
	{
		return this.getCargo();
	}

	@Override
	public void setAbstractCargo(AbstractCargo cargo)
	{
		this.setCargo((AgCaseIndividualCargo) cargo);
	}

	public void setResults(AgCaseIndividualCargo[] cbArray)
	{
		// Old rows are dropped before the copy; passing a null array throws NullPointerException
		// with the collection already emptied.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, AgCaseIndividualCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Adds to what is already held: 1 row plus a 2-element array gives 3. Null and other types
		// are skipped.
		if (obj instanceof AgCaseIndividualCargo[])
		{
			AgCaseIndividualCargo[] cbArray = (AgCaseIndividualCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public AgCaseIndividualCargo[] getResults()
	{
		AgCaseIndividualCargo[] cbArray = new AgCaseIndividualCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public AgCaseIndividualCargo getResults(int idx)
	{
		// Unlike getCargo, this never creates a cargo; the cast assumes every stored element is an
		// AgCaseIndividualCargo.
		return (AgCaseIndividualCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof AgCaseIndividualCargo[])
		{
			return (AgCaseIndividualCargo[]) obj;
		}
		else if (obj instanceof AgCaseIndividualCargo)
		{
			AgCaseIndividualCargo[] cargos = { (AgCaseIndividualCargo) obj };
			return cargos;
		}
		return null;
	}
}
