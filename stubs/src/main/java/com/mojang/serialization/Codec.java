// Stand-in for Mojang's Codec: how a kind of value is read from and written to data files; the stand-in reads no such files, so a codec only names what it is for.
package com.mojang.serialization;

public interface Codec<A> {
}
