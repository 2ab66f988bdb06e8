/*
 * Keeps IbCaseIndividualCargo objects in an AbstractCollectionImpl list and offers methods typed
 * to that class. Single-cargo access centres on index 0 and creates a blank cargo when an empty
 * list is read. Whole-list access converts to and from arrays, with setResults replacing the
 * content and setGenericResults adding to it.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.IbCaseIndividualCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds IbCaseIndividualCargo rows of IB_CASE_INDIVIDUAL. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class IbCaseIndividualCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.IbCaseIndividual";
	}

	public IbCaseIndividualCollection()
	{
		super();
	}

	public IbCaseIndividualCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "IbCaseIndividual:";
	}

	public IbCaseIndividualCargo getCargo()
	{
		// Because of this lazy creation, callers never get null here, but the blank cargo stays in
		// the list and counts in getResultsSize.
		if (this.size() == 0)
		{
			this.add(new IbCaseIndividualCargo());
		}
		return (IbCaseIndividualCargo) this.get(0);
	}

	public void setCargo(IbCaseIndividualCargo newCargo)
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
		this.setCargo((IbCaseIndividualCargo) cargo);
	}

	public void setResults(IbCaseIndividualCargo[] cbArray)
	{
		// Elements are added in array order, so afterwards getResults(i) returns cbArray[i]; an
		// empty array leaves the list empty.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, IbCaseIndividualCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Anything other than an IbCaseIndividualCargo array, including null or a single cargo, is
		// silently ignored.
		if (obj instanceof IbCaseIndividualCargo[])
		{
			IbCaseIndividualCargo[] cbArray = (IbCaseIndividualCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public IbCaseIndividualCargo[] getResults()
	{
		IbCaseIndividualCargo[] cbArray = new IbCaseIndividualCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public IbCaseIndividualCargo getResults(int idx)
	{
		return (IbCaseIndividualCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof IbCaseIndividualCargo[])
		{
			return (IbCaseIndividualCargo[]) obj;
		}
		else if (obj instanceof IbCaseIndividualCargo)
		{
			// A single cargo is wrapped in a new array of length 1 whose element 0 is obj.
			IbCaseIndividualCargo[] cargos = { (IbCaseIndividualCargo) obj };
			return cargos;
		}
		return null;
	}
}
