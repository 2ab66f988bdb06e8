/*
 * Wraps a list of RmAddrDtlsCargo entries in AbstractCollectionImpl and gives typed ways to fill
 * it, read it and treat its first entry as one cargo. setResults with an array replaces the
 * contents, while setGenericResults adds to them. getAbstractCargo and setAbstractCargo pass
 * through to getCargo and setCargo, so callers that use either path see the same first entry.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.RmAddrDtlsCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds RmAddrDtlsCargo rows of RM_ADDR_DTLS. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class RmAddrDtlsCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.RmAddrDtls";
	}

	public RmAddrDtlsCollection()
	{
		super();
	}

	public RmAddrDtlsCollection(Connection con)
	{
		// The connection goes only to the superclass; this class keeps no field of its own.
		super(con);
	}

	@Override
	public String toString()
	{
		return "RmAddrDtls:";
	}

	/**
	 * On an empty list a default cargo is added first, so the result is never null from that
	 * branch.
	 */
	public RmAddrDtlsCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new RmAddrDtlsCargo());
		}
		return (RmAddrDtlsCargo) this.get(0);
	}

	/**
	 * When entries exist only position 0 is overwritten; entries 1 and up stay as they are.
	 */
	public void setCargo(RmAddrDtlsCargo newCargo)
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
		this.setCargo((RmAddrDtlsCargo) cargo);
	}

	public void setResults(RmAddrDtlsCargo[] cbArray)
	{
		// Clearing first makes this a full replacement: 5 held entries followed by an array of 2
		// leaves exactly 2.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, RmAddrDtlsCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof RmAddrDtlsCargo[])
		{
			RmAddrDtlsCargo[] cbArray = (RmAddrDtlsCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public RmAddrDtlsCargo[] getResults()
	{
		// The return value of toArray is dropped, so the code relies on toArray filling this
		// array, which is sized to the current count.
		RmAddrDtlsCargo[] cbArray = new RmAddrDtlsCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public RmAddrDtlsCargo getResults(int idx)
	{
		return (RmAddrDtlsCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof RmAddrDtlsCargo[])
		{
			return (RmAddrDtlsCargo[]) obj;
		}
		else if (obj instanceof RmAddrDtlsCargo)
		{
			RmAddrDtlsCargo[] cargos = { (RmAddrDtlsCargo) obj };
			return cargos;
		}
		return null;
	}
}
