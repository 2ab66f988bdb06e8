/*
 * Wraps a list of InEdrsSendCargo objects and converts it to and from typed arrays for callers
 * that pass whole result sets. setResults and setGenericResults fill the list, getResults and
 * getResults(idx) read it, and getRemoteCargos only reshapes its argument without touching the
 * list.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.InEdrsSendCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds InEdrsSendCargo rows of IN_EDRS_SEND. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class InEdrsSendCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.InEdrsSend";
	}

	public InEdrsSendCollection()
	{
		super();
	}

	public InEdrsSendCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "InEdrsSend:";
	}

	public InEdrsSendCargo getCargo()
	{
		// An empty collection gets a default cargo added first, so a first call raises the size
		// from 0 to 1.
		if (this.size() == 0)
		{
			this.add(new InEdrsSendCargo());
		}
		return (InEdrsSendCargo) this.get(0);
	}

	public void setCargo(InEdrsSendCargo newCargo)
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
		this.setCargo((InEdrsSendCargo) cargo);
	}

	public void setResults(InEdrsSendCargo[] cbArray)
	{
		// Clearing first makes this a full replacement: 4 existing rows and an array of 2 leave
		// exactly those 2.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, InEdrsSendCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof InEdrsSendCargo[])
		{
			InEdrsSendCargo[] cbArray = (InEdrsSendCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public InEdrsSendCargo[] getResults()
	{
		InEdrsSendCargo[] cbArray = new InEdrsSendCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public InEdrsSendCargo getResults(int idx)
	{
		return (InEdrsSendCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// An array is returned as the same instance, a single cargo is wrapped in a one-element
		// array, and anything else, null included, gives null.
		if (obj instanceof InEdrsSendCargo[])
		{
			return (InEdrsSendCargo[]) obj;
		}
		else if (obj instanceof InEdrsSendCargo)
		{
			InEdrsSendCargo[] cargos = { (InEdrsSendCargo) obj };
			return cargos;
		}
		return null;
	}
}
