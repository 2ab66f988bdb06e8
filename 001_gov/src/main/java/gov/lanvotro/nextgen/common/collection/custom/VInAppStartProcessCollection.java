/*
 * Keeps VInAppStartProcessCargo rows and exposes them either as one cargo at the front or as a
 * full result array. setResults and setGenericResults load the rows, getResults and getResults
 * with an index read them back. getRemoteCargos converts its argument to an array without
 * consulting the collection.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.VInAppStartProcessCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds VInAppStartProcessCargo rows of V_IN_APP_START_PROCESS. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class VInAppStartProcessCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	/**
	 * The key is the package-qualified name with the Collection suffix dropped, not this class's
	 * own name.
	 */
	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.VInAppStartProcess";
	}

	public VInAppStartProcessCollection()
	{
		super();
	}

	public VInAppStartProcessCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "VInAppStartProcess:";
	}

	/**
	 * Reading from an empty collection appends a blank cargo, so the row count becomes 1 after the
	 * call.
	 */
	public VInAppStartProcessCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new VInAppStartProcessCargo());
		}
		return (VInAppStartProcessCargo) this.get(0);
	}

	/**
	 * Either appends to an empty collection or overwrites the first row. Later rows stay in place.
	 */
	public void setCargo(VInAppStartProcessCargo newCargo)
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
		this.setCargo((VInAppStartProcessCargo) cargo);
	}

	public void setResults(VInAppStartProcessCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, VInAppStartProcessCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Appends without clearing first. A null or mistyped argument is skipped and the rows stay as
	 * they were.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof VInAppStartProcessCargo[])
		{
			VInAppStartProcessCargo[] cbArray = (VInAppStartProcessCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public VInAppStartProcessCargo[] getResults()
	{
		VInAppStartProcessCargo[] cbArray = new VInAppStartProcessCargo[this.size()];
		// With the array sized to the row count, toArray fills it directly and no other array is
		// needed.
		this.toArray(cbArray);
		return cbArray;
	}

	public VInAppStartProcessCargo getResults(int idx)
	{
		return (VInAppStartProcessCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * The argument's own array is returned when it is one. A single cargo is wrapped, and null or
	 * other types yield null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof VInAppStartProcessCargo[])
		{
			return (VInAppStartProcessCargo[]) obj;
		}
		else if (obj instanceof VInAppStartProcessCargo)
		{
			VInAppStartProcessCargo[] cargos = { (VInAppStartProcessCargo) obj };
			return cargos;
		}
		return null;
	}
}
