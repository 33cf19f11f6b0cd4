package net.peltera.spaix4mobile.dataservices.datamodel;

//
// pumping circuit types
//
public enum VSXCircuitType {
    Single,      //   Only a single pump is used.
    Parallel,    //   Multiple pumps are used in parallel.
    Serial,      //   Multiple pumps are used in serial.
    TwinPeak,    //   Special pump circuit: Two parallel, horizontal, multiple stage pumps are working as if being accomplished by a single pump whose curve shows two peak regions. One of the pumps is is switched-off for small inlet flows, i.e. for higher inlet pressures.
    TwinStandby, //   Special pump circuit: One "master" pump is switched off for very small inlet flows, while another pump will be switched on for higher inlet pressures and will just be switched off when not available. Both pumps will at least run up to X / 2 (X = max inlet flow) and will be switched off / on at the same design pressures. Neither of the pumps are equal to any of the other pumps in the circuit.
    Booster,    //   Transforms standard pump into a booster where the pressure is controlled / adjusted.
};
