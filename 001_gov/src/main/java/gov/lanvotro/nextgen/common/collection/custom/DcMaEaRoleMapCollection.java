/*
 * Keeps a list of DcMaEaRoleMapCargo objects in which position 0 doubles as the one current cargo.
 * getCargo, setCargo and their AbstractCargo variants read and write that slot, while the
 * setResults and getResults overloads move the whole list in and out as arrays. getRemoteCargos
 * only reshapes its argument and leaves the stored elements alone.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcMaEaRoleMapCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcMaEaRoleMapCargo rows of DC_MA_EA_ROLE_MAP. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcMaEaRoleMapCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcMaEaRoleMap";
	}

	public DcMaEaRoleMapCollection()
	{
		super();
	}

	public DcMaEaRoleMapCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcMaEaRoleMap:";
	}

	public DcMaEaRoleMapCargo getCargo()
	{
		// Reading an empty collection appends a new DcMaEaRoleMapCargo, so even a get changes size
		// from 0 to 1.
		if (this.size() == 0)
		{
			this.add(new DcMaEaRoleMapCargo());
		}
		return (DcMaEaRoleMapCargo) this.get(0);
	}

	public void setCargo(DcMaEaRoleMapCargo newCargo)
	{
		if (this.size() == 0)
		{
			this.add(newCargo);
		}
		else
		{
			// With elements present only slot 0 is replaced, so a collection of 2 still holds 2
			// afterwards.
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
		// A non-DcMaEaRoleMapCargo argument fails this cast with a ClassCastException.
		this.setCargo((DcMaEaRoleMapCargo) cargo);
	}

	public void setResults(DcMaEaRoleMapCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DcMaEaRoleMapCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Appends without clearing, unlike setResults; a null or non-array argument is skipped
		// silently.
		if (obj instanceof DcMaEaRoleMapCargo[])
		{
			DcMaEaRoleMapCargo[] cbArray = (DcMaEaRoleMapCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public DcMaEaRoleMapCargo[] getResults()
	{
		DcMaEaRoleMapCargo[] cbArray = new DcMaEaRoleMapCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public DcMaEaRoleMapCargo getResults(int idx)
	{
		return (DcMaEaRoleMapCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof DcMaEaRoleMapCargo[])
		{
			return (DcMaEaRoleMapCargo[]) obj;
		}
		else if (obj instanceof DcMaEaRoleMapCargo)
		{
			DcMaEaRoleMapCargo[] cargos = { (DcMaEaRoleMapCargo) obj };
			return cargos;
		}
		return null;
	}
}
