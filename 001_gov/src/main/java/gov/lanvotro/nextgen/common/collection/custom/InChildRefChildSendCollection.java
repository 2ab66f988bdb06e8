/*
 * Adapts the generic collection base to InChildRefChildSendCargo by casting elements on the way
 * out and typing arguments on the way in. The first element acts as the current cargo: getCargo
 * and setCargo read and write it, and getAbstractCargo and setAbstractCargo forward to them for
 * framework code that only knows AbstractCargo. The setResults overloads and setGenericResults
 * fill the collection, while getResults and getResultsSize read it back.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.InChildRefChildSendCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds InChildRefChildSendCargo rows of IN_CHILD_REF_CHILD_SEND. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class InChildRefChildSendCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.InChildRefChildSend";
	}

	public InChildRefChildSendCollection()
	{
		super();
	}

	public InChildRefChildSendCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "InChildRefChildSend:";
	}

	public InChildRefChildSendCargo getCargo()
	{
		// Reading an empty collection inserts a new blank cargo, so a later getResultsSize returns
		// 1 rather than 0.
		if (this.size() == 0)
		{
			this.add(new InChildRefChildSendCargo());
		}
		return (InChildRefChildSendCargo) this.get(0);
	}

	public void setCargo(InChildRefChildSendCargo newCargo)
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
		// The cast throws ClassCastException when a cargo of another type is passed, before
		// anything is stored.
		this.setCargo((InChildRefChildSendCargo) cargo);
	}

	public void setResults(InChildRefChildSendCargo[] cbArray)
	{
		// The array must not be null, since its length is read; an empty array simply leaves the
		// collection empty.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, InChildRefChildSendCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof InChildRefChildSendCargo[])
		{
			InChildRefChildSendCargo[] cbArray = (InChildRefChildSendCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public InChildRefChildSendCargo[] getResults()
	{
		InChildRefChildSendCargo[] cbArray = new InChildRefChildSendCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public InChildRefChildSendCargo getResults(int idx)
	{
		return (InChildRefChildSendCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof InChildRefChildSendCargo[])
		{
			return (InChildRefChildSendCargo[]) obj;
		}
		else if (obj instanceof InChildRefChildSendCargo)
		{
			InChildRefChildSendCargo[] cargos = { (InChildRefChildSendCargo) obj };
			return cargos;
		}
		// A null argument also ends here, because instanceof is false for null.
		return null;
	}
}
