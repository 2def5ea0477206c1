// Stand-in for Glide (com.bumptech.glide): what a load is put into.
package com.bumptech.glide.request.target;

public interface Target<R> {
}
