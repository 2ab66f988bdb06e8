/*
 * Adapts the inherited list to hold DcMedicalNecessityCargo objects and exposes it both as one
 * current record and as an indexed set of results. getCargo creates a blank record on demand,
 * while the indexed getters and setters only use rows that are already present. Array input goes
 * through setResults, which replaces the contents, or through setGenericResults, which appends.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcMedicalNecessityCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcMedicalNecessityCargo rows of DC_MEDICAL_NECESSITY. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcMedicalNecessityCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	/**
	 * Returns a fixed key for this collection type. It differs from the class's own qualified
	 * name, which ends in Collection.
	 */
	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcMedicalNecessity";
	}

	public DcMedicalNecessityCollection()
	{
		super();
	}

	public DcMedicalNecessityCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcMedicalNecessity:";
	}

	public DcMedicalNecessityCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new DcMedicalNecessityCargo());
		}
		return (DcMedicalNecessityCargo) this.get(0);
	}

	public void setCargo(DcMedicalNecessityCargo newCargo)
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
		this.setCargo((DcMedicalNecessityCargo) cargo);
	}

	public void setResults(DcMedicalNecessityCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DcMedicalNecessityCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof DcMedicalNecessityCargo[])
		{
			DcMedicalNecessityCargo[] cbArray = (DcMedicalNecessityCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public DcMedicalNecessityCargo[] getResults()
	{
		DcMedicalNecessityCargo[] cbArray = new DcMedicalNecessityCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public DcMedicalNecessityCargo getResults(int idx)
	{
		return (DcMedicalNecessityCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Only reshapes its argument and never reads or changes the collection. An array comes back as
	 * the same object, and a single cargo is wrapped in a new 1-element array. Anything else,
	 * including null, gives null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof DcMedicalNecessityCargo[])
		{
			return (DcMedicalNecessityCargo[]) obj;
		}
		else if (obj instanceof DcMedicalNecessityCargo)
		{
			DcMedicalNecessityCargo[] cargos = { (DcMedicalNecessityCargo) obj };
			return cargos;
		}
		return null;
	}
}
