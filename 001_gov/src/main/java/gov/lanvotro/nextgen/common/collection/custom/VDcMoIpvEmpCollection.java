/*
 * Stores result rows as a list of VDcMoIpvEmpCargo on AbstractCollectionImpl, casting each element
 * back to that type whenever it is read by position. Rows arrive as a replacing array or as an
 * appended generic object. They leave as an array, by index, or as the cargo at position 0, so the
 * single-cargo accessors and the list touch the same first row.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.VDcMoIpvEmpCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds VDcMoIpvEmpCargo rows of V_DC_MO_IPV_EMP. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class VDcMoIpvEmpCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.VDcMoIpvEmp";
	}

	public VDcMoIpvEmpCollection()
	{
		super();
	}

	public VDcMoIpvEmpCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "VDcMoIpvEmp:";
	}

	public VDcMoIpvEmpCargo getCargo()
	{
		// The first call on an empty list stores a default cargo, so the size becomes 1 and later
		// calls return it.
		if (this.size() == 0)
		{
			this.add(new VDcMoIpvEmpCargo());
		}
		return (VDcMoIpvEmpCargo) this.get(0);
	}

	public void setCargo(VDcMoIpvEmpCargo newCargo)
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
		this.setCargo((VDcMoIpvEmpCargo) cargo);
	}

	public void setResults(VDcMoIpvEmpCargo[] cbArray)
	{
		// Clearing first makes the list mirror the array: 3 cargos loaded over 5 stored rows leave
		// 3.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, VDcMoIpvEmpCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Appends instead of replacing; an object that is not this cargo array, null included,
		// changes nothing.
		if (obj instanceof VDcMoIpvEmpCargo[])
		{
			VDcMoIpvEmpCargo[] cbArray = (VDcMoIpvEmpCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public VDcMoIpvEmpCargo[] getResults()
	{
		VDcMoIpvEmpCargo[] cbArray = new VDcMoIpvEmpCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public VDcMoIpvEmpCargo getResults(int idx)
	{
		return (VDcMoIpvEmpCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof VDcMoIpvEmpCargo[])
		{
			return (VDcMoIpvEmpCargo[]) obj;
		}
		else if (obj instanceof VDcMoIpvEmpCargo)
		{
			VDcMoIpvEmpCargo[] cargos = { (VDcMoIpvEmpCargo) obj };
			return cargos;
		}
		// An array input was returned uncopied above; everything not matched lands here.
		return null;
	}
}
