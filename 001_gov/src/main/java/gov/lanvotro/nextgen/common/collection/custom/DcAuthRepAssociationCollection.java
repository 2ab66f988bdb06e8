/*
 * Stores DcAuthRepAssociationCargo objects as an ordered list that the results methods load,
 * extend and copy out, while the cargo methods treat its head as one record and create a blank one
 * when none exists. The abstract-cargo pair lets generic callers use the same single-record path
 * through a cast.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcAuthRepAssociationCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcAuthRepAssociationCargo rows of DC_AUTH_REP_ASSOCIATION. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcAuthRepAssociationCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcAuthRepAssociation";
	}

	public DcAuthRepAssociationCollection()
	{
		super();
	}

	public DcAuthRepAssociationCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcAuthRepAssociation:";
	}

	public DcAuthRepAssociationCargo getCargo()
	{
		if (this.size() == 0)
		{
			// Runs only when the list is empty, so the first call on a fresh collection leaves it
			// with one blank cargo.
			this.add(new DcAuthRepAssociationCargo());
		}
		return (DcAuthRepAssociationCargo) this.get(0);
	}

	public void setCargo(DcAuthRepAssociationCargo newCargo)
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
		// The downcast throws ClassCastException for any other cargo type, so only a
		// DcAuthRepAssociationCargo or null reaches setCargo.
		this.setCargo((DcAuthRepAssociationCargo) cargo);
	}

	public void setResults(DcAuthRepAssociationCargo[] cbArray)
	{
		// Old elements go first; a null argument still empties the list before cbArray.length
		// throws NullPointerException.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DcAuthRepAssociationCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Appends after existing elements and quietly ignores input of any other type.
		if (obj instanceof DcAuthRepAssociationCargo[])
		{
			DcAuthRepAssociationCargo[] cbArray = (DcAuthRepAssociationCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public DcAuthRepAssociationCargo[] getResults()
	{
		DcAuthRepAssociationCargo[] cbArray = new DcAuthRepAssociationCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public DcAuthRepAssociationCargo getResults(int idx)
	{
		return (DcAuthRepAssociationCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof DcAuthRepAssociationCargo[])
		{
			return (DcAuthRepAssociationCargo[]) obj;
		}
		else if (obj instanceof DcAuthRepAssociationCargo)
		{
			DcAuthRepAssociationCargo[] cargos = { (DcAuthRepAssociationCargo) obj };
			return cargos;
		}
		return null;
	}
}
