package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.AuTxnLogCustomCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds AuTxnLogCustomCargo rows of AU_TXN_LOG_CUSTOM. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class AuTxnLogCustomCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.AuTxnLogCustom";
	}

	public AuTxnLogCustomCollection()
	{
		super();
	}

	public AuTxnLogCustomCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "AuTxnLogCustom:";
	}

	public AuTxnLogCustomCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new AuTxnLogCustomCargo());
		}
		return (AuTxnLogCustomCargo) this.get(0);
	}

	public void setCargo(AuTxnLogCustomCargo newCargo)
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
		this.setCargo((AuTxnLogCustomCargo) cargo);
	}

	public void setResults(AuTxnLogCustomCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, AuTxnLogCustomCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof AuTxnLogCustomCargo[])
		{
			AuTxnLogCustomCargo[] cbArray = (AuTxnLogCustomCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public AuTxnLogCustomCargo[] getResults()
	{
		AuTxnLogCustomCargo[] cbArray = new AuTxnLogCustomCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public AuTxnLogCustomCargo getResults(int idx)
	{
		return (AuTxnLogCustomCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof AuTxnLogCustomCargo[])
		{
			return (AuTxnLogCustomCargo[]) obj;
		}
		else if (obj instanceof AuTxnLogCustomCargo)
		{
			AuTxnLogCustomCargo[] cargos = { (AuTxnLogCustomCargo) obj };
			return cargos;
		}
		return null;
	}
}
