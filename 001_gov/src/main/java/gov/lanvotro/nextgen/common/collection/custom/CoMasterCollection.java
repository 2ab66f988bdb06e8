package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.CoMasterCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds CoMasterCargo rows of CO_MASTER. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class CoMasterCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.CoMaster";
	}

	public CoMasterCollection()
	{
		super();
	}

	public CoMasterCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "CoMaster:";
	}

	public CoMasterCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new CoMasterCargo());
		}
		return (CoMasterCargo) this.get(0);
	}

	public void setCargo(CoMasterCargo newCargo)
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
		this.setCargo((CoMasterCargo) cargo);
	}

	public void setResults(CoMasterCargo[] cbArray)
	{
		this.clear();
		// The null test sits in the loop condition, so a null array leaves the collection empty
		// after the clear instead of throwing.
		for (int i = 0; cbArray != null && i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, CoMasterCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof CoMasterCargo[])
		{
			CoMasterCargo[] cbArray = (CoMasterCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public CoMasterCargo[] getResults()
	{
		CoMasterCargo[] cbArray = new CoMasterCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public CoMasterCargo getResults(int idx)
	{
		return (CoMasterCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof CoMasterCargo[])
		{
			return (CoMasterCargo[]) obj;
		}
		else if (obj instanceof CoMasterCargo)
		{
			CoMasterCargo[] cargos = { (CoMasterCargo) obj };
			return cargos;
		}
		return null;
	}
}
