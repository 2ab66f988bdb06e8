/*
 * Holds InFesSendCargo objects in list order and exposes them singly through position 0 or in bulk
 * as typed arrays. setResults replaces the contents, setGenericResults appends, and getResults
 * copies them into a new array; getRemoteCargos converts its argument to an array and leaves the
 * list unchanged.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.InFesSendCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds InFesSendCargo rows of IN_FES_SEND. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class InFesSendCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.InFesSend";
	}

	public InFesSendCollection()
	{
		super();
	}

	public InFesSendCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "InFesSend:";
	}

	public InFesSendCargo getCargo()
	{
		// A default InFesSendCargo is added when the list is empty, so even a read grows it from 0
		// rows to 1 and getResultsSize then reports 1.
		if (this.size() == 0)
		{
			this.add(new InFesSendCargo());
		}
		return (InFesSendCargo) this.get(0);
	}

	public void setCargo(InFesSendCargo newCargo)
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
		this.setCargo((InFesSendCargo) cargo);
	}

	public void setResults(InFesSendCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, InFesSendCargo cb)
	{
		// Overwrites the row at idx through set; unlike the array form it keeps every other row.
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof InFesSendCargo[])
		{
			InFesSendCargo[] cbArray = (InFesSendCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public InFesSendCargo[] getResults()
	{
		InFesSendCargo[] cbArray = new InFesSendCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public InFesSendCargo getResults(int idx)
	{
		return (InFesSendCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof InFesSendCargo[])
		{
			// The argument array itself is returned, not a copy, so changes through either
			// reference are seen by both.
			return (InFesSendCargo[]) obj;
		}
		else if (obj instanceof InFesSendCargo)
		{
			InFesSendCargo[] cargos = { (InFesSendCargo) obj };
			return cargos;
		}
		return null;
	}
}
