/*
 * Wraps AbstractCollectionImpl as a typed list of InNdverifyGameandfishCargo rows. Callers load a
 * result set from an array, read it back whole or by index, and use position 0 as the one current
 * cargo. getCargo, setCargo and their AbstractCargo forms all share that first slot, so
 * single-cargo and result-set calls on one instance act on the same element.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.InNdverifyGameandfishCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds InNdverifyGameandfishCargo rows of IN_NDVERIFY_GAMEANDFISH. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class InNdverifyGameandfishCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.InNdverifyGameandfish";
	}

	public InNdverifyGameandfishCollection()
	{
		super();
	}

	public InNdverifyGameandfishCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "InNdverifyGameandfish:";
	}

	public InNdverifyGameandfishCargo getCargo()
	{
		// On an empty collection a blank cargo is added first, so calling this getter can raise
		// the size from 0 to 1.
		if (this.size() == 0)
		{
			this.add(new InNdverifyGameandfishCargo());
		}
		return (InNdverifyGameandfishCargo) this.get(0);
	}

	public void setCargo(InNdverifyGameandfishCargo newCargo)
	{
		// With rows present only position 0 changes: [a, b] becomes [c, b] after setCargo(c).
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
		this.setCargo((InNdverifyGameandfishCargo) cargo);
	}

	public void setResults(InNdverifyGameandfishCargo[] cbArray)
	{
		// Clears first, so the array replaces the old rows instead of adding to them.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, InNdverifyGameandfishCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof InNdverifyGameandfishCargo[])
		{
			InNdverifyGameandfishCargo[] cbArray = (InNdverifyGameandfishCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public InNdverifyGameandfishCargo[] getResults()
	{
		InNdverifyGameandfishCargo[] cbArray = new InNdverifyGameandfishCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public InNdverifyGameandfishCargo getResults(int idx)
	{
		return (InNdverifyGameandfishCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// Leaves the collection untouched: an array comes back as the same reference, one cargo is
		// wrapped in a one-element array, and anything else, null included, gives null.
		if (obj instanceof InNdverifyGameandfishCargo[])
		{
			return (InNdverifyGameandfishCargo[]) obj;
		}
		else if (obj instanceof InNdverifyGameandfishCargo)
		{
			InNdverifyGameandfishCargo[] cargos = { (InNdverifyGameandfishCargo) obj };
			return cargos;
		}
		return null;
	}
}
