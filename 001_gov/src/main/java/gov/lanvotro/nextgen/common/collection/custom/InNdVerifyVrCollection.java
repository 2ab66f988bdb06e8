/*
 * Holds InNdVerifyVrCargo rows in order and converts between the list, its first row and typed
 * arrays. The single-cargo getter fills an empty list, the bulk methods copy arrays, and
 * getRemoteCargos leaves the list alone.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.InNdVerifyVrCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds InNdVerifyVrCargo rows of IN_ND_VERIFY_VR. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class InNdVerifyVrCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		// A fixed key made of the package name and the cargo name without the Collection suffix.
		return "gov.lanvotro.nextgen.common.collection.custom.InNdVerifyVr";
	}

	public InNdVerifyVrCollection()
	{
		super();
	}

	public InNdVerifyVrCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "InNdVerifyVr:";
	}

	public InNdVerifyVrCargo getCargo()
	{
		// An empty list gets a blank cargo added before reading, so size moves from 0 to 1 and
		// null never comes back.
		if (this.size() == 0)
		{
			this.add(new InNdVerifyVrCargo());
		}
		return (InNdVerifyVrCargo) this.get(0);
	}

	/**
	 * Keeps the size except on an empty list: 2 rows stay 2 with row 0 replaced, 0 rows become 1.
	 */
	public void setCargo(InNdVerifyVrCargo newCargo)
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
		this.setCargo((InNdVerifyVrCargo) cargo);
	}

	public void setResults(InNdVerifyVrCargo[] cbArray)
	{
		// Clearing before the copy means the list afterwards holds just the array's rows, in
		// order.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, InNdVerifyVrCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Only an array of this cargo type is used, and it is appended to the current rows without
		// clearing.
		if (obj instanceof InNdVerifyVrCargo[])
		{
			InNdVerifyVrCargo[] cbArray = (InNdVerifyVrCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public InNdVerifyVrCargo[] getResults()
	{
		InNdVerifyVrCargo[] cbArray = new InNdVerifyVrCargo[this.size()];
		// Fills the array sized to the current count above; the method returns that array and
		// ignores what toArray returns, so an empty list gives length 0.
		this.toArray(cbArray);
		return cbArray;
	}

	public InNdVerifyVrCargo getResults(int idx)
	{
		return (InNdVerifyVrCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof InNdVerifyVrCargo[])
		{
			return (InNdVerifyVrCargo[]) obj;
		}
		else if (obj instanceof InNdVerifyVrCargo)
		{
			InNdVerifyVrCargo[] cargos = { (InNdVerifyVrCargo) obj };
			return cargos;
		}
		return null;
	}
}
