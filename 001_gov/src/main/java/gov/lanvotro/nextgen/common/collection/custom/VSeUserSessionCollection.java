/*
 * Keeps VSeUserSessionCargo rows in the list inherited from AbstractCollectionImpl, and casts what
 * get, set and add hold back to the cargo type. Rows arrive as a whole array through setResults or
 * setGenericResults, or one at a time through setCargo. They leave as an array through getResults
 * or one by one by index. getRemoteCargos turns its input into an array and does not touch the
 * list.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.VSeUserSessionCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds VSeUserSessionCargo rows of V_SE_USER_SESSION. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class VSeUserSessionCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.VSeUserSession";
	}

	public VSeUserSessionCollection()
	{
		super();
	}

	public VSeUserSessionCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "VSeUserSession:";
	}

	/**
	 * Reading an empty collection first adds a blank cargo, so as a side effect the size goes from
	 * 0 to 1.
	 */
	public VSeUserSessionCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new VSeUserSessionCargo());
		}
		return (VSeUserSessionCargo) this.get(0);
	}

	public void setCargo(VSeUserSessionCargo newCargo)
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
		this.setCargo((VSeUserSessionCargo) cargo);
	}

	public void setResults(VSeUserSessionCargo[] cbArray)
	{
		// Clearing first makes this a full replacement; a null array throws at its length only
		// after the list has already been emptied.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, VSeUserSessionCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Unlike setResults there is no clear, so the rows are appended after any existing ones;
		// any other kind of object is ignored without error.
		if (obj instanceof VSeUserSessionCargo[])
		{
			VSeUserSessionCargo[] cbArray = (VSeUserSessionCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public VSeUserSessionCargo[] getResults()
	{
		VSeUserSessionCargo[] cbArray = new VSeUserSessionCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public VSeUserSessionCargo getResults(int idx)
	{
		return (VSeUserSessionCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof VSeUserSessionCargo[])
		{
			return (VSeUserSessionCargo[]) obj;
		}
		else if (obj instanceof VSeUserSessionCargo)
		{
			VSeUserSessionCargo[] cargos = { (VSeUserSessionCargo) obj };
			return cargos;
		}
		return null;
	}
}
